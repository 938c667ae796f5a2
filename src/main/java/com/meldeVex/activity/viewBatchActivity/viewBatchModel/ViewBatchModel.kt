package com.meldeVex.activity.viewBatchActivity.viewBatchModel

import com.google.gson.annotations.SerializedName
import com.meldeVex.batch.model.createBatch.BatchSlotModel

/**
 * Reply of user/view-batch-details/{group_id}: one batch with everything the edit, reschedule,
 * copy-link and view screens show. subject and class arrive as JSON-like strings
 * (e.g. "[\"Maths\",\"Physics\"]"); the readers strip them into items.
 */
data class ViewBatchModel(
    @SerializedName("statuscode") val statuscode: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("data") val data: ViewBatchData = ViewBatchData()
)

data class ViewBatchData(
    @SerializedName("group_id") val groupId: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("course_id") val course: String = "",
    @SerializedName("course_name") val courseName: String = "",
    @SerializedName("subject") val subject: String = "",
    @SerializedName("class") val class_: String = "",
    @SerializedName("curriculum") val curriculum: String = "",
    @SerializedName("color_code") val colorCode: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("participants") val participants: String = "",
    @SerializedName("start_date") val startDate: String = "",
    @SerializedName("end_date") val endDate: String = "",
    @SerializedName("start_time") val startTime: String = "",
    @SerializedName("end_time") val endTime: String = "",
    @SerializedName("frequency") val frequency: String = "",
    @SerializedName("amount") val amount: String = "",
    @SerializedName("group_type") val groupType: String = "",
    @SerializedName("is_default") val isDefault: String = "",
    @SerializedName("hourly_rate") val hourlyRate: String = "",
    @SerializedName("t_batch_hours") val tBatchHours: String = "",
    @SerializedName("t_batch_price") val tBatchPrice: String = "",
    @SerializedName("currency") val currency: String = "",
    @SerializedName("days_of_week") val daysOfWeek: List<String> = ArrayList(),
    @SerializedName("session_type") val session_type: String = "",
    @SerializedName("copy_link") val copyLink: String = "",
    @SerializedName("sessions") val sessions: ViewBatchSessions = ViewBatchSessions()
)

/**
 * Time slots per weekday of a multiple-slot batch; a day without slots is absent (null).
 */
data class ViewBatchSessions(
    @SerializedName("monday") val monday: ArrayList<BatchSlotModel>? = null,
    @SerializedName("tuesday") val tuesday: ArrayList<BatchSlotModel>? = null,
    @SerializedName("wednesday") val wednesday: ArrayList<BatchSlotModel>? = null,
    @SerializedName("thursday") val thursday: ArrayList<BatchSlotModel>? = null,
    @SerializedName("friday") val friday: ArrayList<BatchSlotModel>? = null,
    @SerializedName("saturday") val saturday: ArrayList<BatchSlotModel>? = null,
    @SerializedName("sunday") val sunday: ArrayList<BatchSlotModel>? = null
)
