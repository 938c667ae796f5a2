/*
 * Top-level response envelope that Gson fills from JSON, with the nested data object parsed into
 * Data.
 */
package com.meldeVex.batch.model.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key reads as null.
 */
data class DashboardModel (
    @SerializedName("type")
    @Expose
    var type: String? = null,
    @SerializedName("statuscode")
    @Expose
    var statuscode: String? = null,
    @SerializedName("message")
    @Expose
    var message: String? = null,
    @SerializedName("status")
    @Expose
    var status: Boolean? = null,
    @SerializedName("data")
    @Expose
    var data: Data? = null
)
