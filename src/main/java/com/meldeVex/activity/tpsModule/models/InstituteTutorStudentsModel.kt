/*
 * Gson reads the reply into Data's studentDetails list; each StudentDetail is one row of
 * InstituteTutorStudentsAdapter.
 */
package com.meldeVex.activity.tpsModule.models

import com.google.gson.annotations.SerializedName

/**
 * Reply of tutors/view-students/{id}: one entry per student and session of the tutor.
 */
data class InstituteTutorStudentsModel(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("statuscode")
    val statuscode: String?
) {
    data class Data(
        @SerializedName("student_details")
        val studentDetails: ArrayList<StudentDetail>?
    ) {
        /**
         * The row shows names, the formatted start date, start time, duration and type. The group,
         * student and session ids are not shown, but they travel with the whole object when a row
         * is marked Absent-Billable.
         */
        data class StudentDetail(
            @SerializedName("group_id")
            val groupId: String?,
            @SerializedName("student_id")
            val studentId: String?,
            @SerializedName("session_id")
            val sessionId: String?,
            @SerializedName("student_name")
            val studentName: String?,
            @SerializedName("course_name")
            val courseName: String?,
            @SerializedName("batch_name")
            val batchName: String?,
            @SerializedName("start_date")
            val startDate: String?,
            @SerializedName("start_time")
            val startTime: String?,
            @SerializedName("duration")
            val duration: String?,
            @SerializedName("type")
            val type: String?
        )
    }
}
