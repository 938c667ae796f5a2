/*
 * Holds the whole response that Gson reads from JSON: the status fields type, statuscode, message
 * and status, plus the payload under "data".
 */
package com.meldeVex.activity.messageActivity.models

import com.google.gson.annotations.SerializedName

data class MessageListModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("statuscode")
    val statuscode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val `data`: MessageListData
)
