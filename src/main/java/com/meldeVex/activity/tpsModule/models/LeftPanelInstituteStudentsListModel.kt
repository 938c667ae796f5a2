/*
 * Gson reads one page into Data's users list; each User carries contact details and may carry a
 * nested ParentDetails, and every field is nullable.
 */
package com.meldeVex.activity.tpsModule.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One page of tutors/get-students: students with their parent. User and ParentDetails are
 * Serializable because they travel in intent extras and fragment arguments.
 */
data class LeftPanelInstituteStudentsListModel(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("statuscode")
    val statuscode: String?
) {
    data class Data(
        @SerializedName("users")
        val users: ArrayList<User>?
    ) {
        /**
         * Java serialization also writes parentDetails, which is why ParentDetails must be
         * Serializable as well; a null parentDetails is written as null.
         */
        data class User(
            @SerializedName("user_id")
            val userId: String?,
            @SerializedName("first_name")
            val firstName: String?,
            @SerializedName("last_name")
            val lastName: String?,
            @SerializedName("mobile_number")
            val mobileNumber: String?,
            @SerializedName("login_id")
            val loginId: String?,
            @SerializedName("parent_details")
            val parentDetails: ParentDetails?
        ) : Serializable {
            /**
             * Holds the parent's own id, name, login and mobile, separate from the child's fields
             * of the same names.
             */
            data class ParentDetails(
                @SerializedName("parent_id")
                val parentId: String?,
                @SerializedName("first_name")
                val firstName: String?,
                @SerializedName("last_name")
                val lastName: String?,
                @SerializedName("login_id")
                val loginId: String?,
                @SerializedName("mobile_number")
                val mobileNumber: String?
            ) : Serializable
        }
    }
}
