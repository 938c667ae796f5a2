/*
 * Holds one notification as Gson maps it from the list response, with its target course_id, its
 * batch_ids and a can_edit flag. It is Serializable so it can sit inside the Serializable Data.
 */
package com.meldeVex.activity.addNotificationsActivity.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills these fields by reflection, so if a key is missing from the JSON, a non-null field
 * such as title can hold null.
 */
data class Noifications(
    @SerializedName("user_id")
    val user_id: Int,
    @SerializedName("notification_id")
    val notification_id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("notification_type")
    val notification_type: Int,
    @SerializedName("course_id")
    val course_id: Int,
    @SerializedName("batch_ids")
    val batch_ids: List<Int>,
    @SerializedName("notification_recipients")
    val notification_recipients: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("date_time")
    val date_time: String,
    @SerializedName("can_edit")
    val can_edit: Boolean
): Serializable
