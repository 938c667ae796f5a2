/*
 * Gson-parsed response envelope holding a status flag, a numeric status code, a message and a list
 * of course entries.
 */
package com.meldeVex.activity.addNotificationsActivity.models

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so it gets no generated equals or copy.
 */
class NotificationCourseModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("statuscode")
    val statuscode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: List<NotificationCourseListData>
)
