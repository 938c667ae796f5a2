/*
 * Holds the payload under the "data" key: user details, the chat message list, and
 * user_connections kept as a raw string.
 */
package com.meldeVex.activity.messageActivity.models

import com.google.gson.annotations.SerializedName

data class MessageListData(
    @SerializedName("user_details")
    val user_details: UserDetails,
    @SerializedName("chat_details")
    val chat_details: ArrayList<ChatDetails>,
    @SerializedName("user_connections")
    val user_connections: String
)
