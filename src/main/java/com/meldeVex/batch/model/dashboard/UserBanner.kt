/*
 * Holds one user banner read from JSON: id, name, url, type, redirection value, and the linked
 * batch and course ids. All of them are nullable strings that default to null.
 */
package com.meldeVex.batch.model.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserBanner(
    @field:Expose
    @field:SerializedName("id") var id: String? = null,
    @field:Expose
    @field:SerializedName("name") var name: String? = null,
    @field:Expose
    @field:SerializedName("redirection") var redirection: String? = null,
    @field:Expose
    @field:SerializedName("url") var url: String? = null,
    @field:Expose
    @field:SerializedName("type") var type: String? = null,
    @field:Expose
    @field:SerializedName("active_batch_id") var active_batch_id: String? = null,
    @field:Expose
    @field:SerializedName("course_id") var course_id: String? = null
)
