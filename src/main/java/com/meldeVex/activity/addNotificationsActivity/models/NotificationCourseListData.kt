/*
 * Gson fills these two properties from each course entry's "course_id" and "name" JSON keys.
 */
package com.meldeVex.activity.addNotificationsActivity.models

import com.google.gson.annotations.SerializedName

data class NotificationCourseListData(
    @SerializedName("course_id")
    val course_id: Int,
    @SerializedName("name")
    val name: String
)
