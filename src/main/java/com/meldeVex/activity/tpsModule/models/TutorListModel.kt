/*
 * Gson reads a tutor-list reply into these nested classes. The outer envelope carries message,
 * statuscode and Data, and Data carries the tutor list. Each property takes the JSON key named in
 * its SerializedName annotation.
 */
package com.meldeVex.activity.tpsModule.models

import com.google.gson.annotations.SerializedName

/**
 * One page of tutors-get-tutors: the institute's tutors.
 */
data class TutorListModel(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("statuscode")
    val statuscode: String?
) {
    data class Data(
        @SerializedName("tutors")
        val tutors: ArrayList<Tutor>?
    ) {
        /**
         * Every field is nullable. A key missing from the reply leaves its property null, so
         * readers must allow for null.
         */
        data class Tutor(
            @SerializedName("first_name")
            val firstName: String?,
            @SerializedName("last_name")
            val lastName: String?,
            @SerializedName("mobile_number")
            val mobileNumber: String?,
            @SerializedName("login_id")
            val loginId: String?,
            @SerializedName("time_zone")
            val timeZone: String?,
            @SerializedName("user_id")
            val userId: String?
        )
    }
}
