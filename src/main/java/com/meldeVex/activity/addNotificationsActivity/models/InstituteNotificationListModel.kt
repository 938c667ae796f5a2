/*
 * Top-level Gson model for the institute notification list response: the status fields plus a Data
 * page, Serializable like its nested types.
 */
package com.meldeVex.activity.addNotificationsActivity.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InstituteNotificationListModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("statuscode")
    val statuscode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: Data
): Serializable
