/*
 * Holds one batch id and name as Gson reads them from the batches response.
 */
package com.meldeVex.activity.addNotificationsActivity.models

import com.google.gson.annotations.SerializedName

data class NotificationBatchesData(
    @SerializedName("batch_id")
    val batch_id: Int,
    @SerializedName("name")
    val name: String
)
