/*
 * Gson reads the reply into Data's parents list, one Parent per entry, with every field nullable.
 */
package com.meldeVex.activity.tpsModule.models

import com.google.gson.annotations.SerializedName

/**
 * Reply of tutors/get-parents/{id}: the institute's parents with their children and balance.
 */
data class ParentsListModel(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("statuscode")
    val statuscode: String?
) {
    /**
     * A reply without parents leaves this null, not empty.
     */
    data class Data(
        @SerializedName("parents")
        val parents: ArrayList<Parent>?
    ) {
        /**
         * childrenNames arrives as a single String rather than a list, and balance is a String
         * too, so callers format it themselves.
         */
        data class Parent(
            @SerializedName("parent_id")
            val parentId: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("children_names")
            val childrenNames: String?,
            @SerializedName("mobile_number")
            val mobileNumber: String?,
            @SerializedName("login_id")
            val loginId: String?,
            @SerializedName("balance")
            val balance: String?
        )
    }
}
