/*
 * Holds one video entry as Gson reads it from JSON. Every property is a nullable String that
 * defaults to null, so any key missing from the payload leaves its property null.
 */
package com.meldeVex.batch.model.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Video(
    @Expose
    @SerializedName("url")
    var url: String? = null,

    @Expose
    @SerializedName("title")
    var title: String? = null,

    @Expose
    @SerializedName("course_id")
    var courseId: String? = null,

    @Expose
    @SerializedName("thumb_nail")
    var thumbNail: String? = null,

    @Expose
    @SerializedName("duration")
    var duration: String? = null,

    @Expose
    @SerializedName("video_id")
    var video_id: String? = null,

    @Expose
    @SerializedName("course_name")
    var course_name: String? = null,

    @Expose
    @SerializedName("content_id")
    var content_id: String? = null

)
