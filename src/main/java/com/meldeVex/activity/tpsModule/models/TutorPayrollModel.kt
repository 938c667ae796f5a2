/*
 * Gson maps a payroll reply onto this envelope, Data and Group tree by the JSON keys in each
 * SerializedName. Nothing here computes or checks the values, so outstanding and each group's
 * amount, paidAmount and balance are exactly what the server sent. Every level is nullable, so
 * callers must handle a missing data object, a missing groups list or a missing amount.
 */
package com.meldeVex.activity.tpsModule.models

import com.google.gson.annotations.SerializedName

/**
 * Reply of tutors/view-payroll/{id}: the amount still owed to the tutor and one entry per session
 * taught. Money fields are Int, like the other payment models.
 */
data class TutorPayrollModel(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("statuscode")
    val statuscode: String?
) {
    data class Data(
        @SerializedName("outstanding")
        val outstanding: Int?,
        @SerializedName("groups")
        val groups: ArrayList<Group>?
    ) {
        /**
         * Dates, times and duration stay as the strings received, and students is a plain list of
         * strings. Parsing or formatting them is left to whoever reads the group.
         */
        data class Group(
            @SerializedName("group_id")
            val groupId: String?,
            @SerializedName("teacher_id")
            val teacherId: String?,
            @SerializedName("session_id")
            val sessionId: String?,
            @SerializedName("course_name")
            val courseName: String?,
            @SerializedName("currency")
            val currency: String?,
            @SerializedName("amount")
            val amount: Int?,
            @SerializedName("paid_amount")
            val paidAmount: Int?,
            @SerializedName("balance")
            val balance: Int?,
            @SerializedName("start_date")
            val startDate: String?,
            @SerializedName("start_time")
            val startTime: String?,
            @SerializedName("duration")
            val duration: String?,
            @SerializedName("type")
            val type: String?,
            @SerializedName("status")
            val status: String?,
            @SerializedName("students")
            val students: ArrayList<String>?
        )
    }
}
