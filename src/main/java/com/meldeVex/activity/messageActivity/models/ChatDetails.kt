/*
 * Holds one chat message as Gson reads it. The adapter compares sender_id with the stored user id
 * and shows message and created_ts unchanged.
 */
package com.meldeVex.activity.messageActivity.models

import com.google.gson.annotations.SerializedName

data class ChatDetails(
    @SerializedName("sender_id")
    val sender_id: String,
    @SerializedName("receiver_id")
    val receiver_id: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("read_status")
    val read_status: String,
    @SerializedName("message_type")
    val message_type: String,
    @SerializedName("created_ts")
    val created_ts: String
)
