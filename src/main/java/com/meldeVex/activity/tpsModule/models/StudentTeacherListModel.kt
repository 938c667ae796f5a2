/*
 * Gson reads the reply into Data's tutorDetails list; each TutorDetail is one tutor with course,
 * batch, duration and type.
 */
package com.meldeVex.activity.tpsModule.models

import com.google.gson.annotations.SerializedName

/**
 * Reply of tutors/get-students-tutors: the tutors teaching one student.
 */
data class StudentTeacherListModel(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("statuscode")
    val statuscode: String?
) {
    data class Data(
        @SerializedName("tutor_details")
        val tutorDetails: ArrayList<TutorDetail>?
    ) {
        /**
         * All fields are nullable Strings, duration included, so a missing key reads as null.
         */
        data class TutorDetail(
            @SerializedName("teacher_name")
            val teacherName: String?,
            @SerializedName("course_name")
            val courseName: String?,
            @SerializedName("batch_name")
            val batchName: String?,
            @SerializedName("duration")
            val duration: String?,
            @SerializedName("type")
            val type: String?
        )
    }
}
