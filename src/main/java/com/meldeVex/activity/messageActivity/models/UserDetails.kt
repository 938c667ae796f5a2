/*
 * Holds the name, type and time_zone strings read from a "user_details" object.
 */
package com.meldeVex.activity.messageActivity.models

import com.google.gson.annotations.SerializedName

data class UserDetails(
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("time_zone")
    val time_zone: String
)
