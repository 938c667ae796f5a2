/*
 * Gson model of the batches response: the status fields plus a data list of
 * NotificationBatchesData. Unlike the notification models, it is not Serializable.
 */
package com.meldeVex.activity.addNotificationsActivity.models

import com.google.gson.annotations.SerializedName

data class NotificationBatchesModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("statuscode")
    val statuscode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: List<NotificationBatchesData>
)
