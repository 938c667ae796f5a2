/*
 * Carries one session entry that Gson parses from JSON, with each property mapped from the key in
 * its @SerializedName and left null when that key is absent.
 */
package com.meldeVex.batch.model.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Dates, times and sort_order arrive as raw strings and are not parsed here, so sorting sortOrder
 * as text would put "10" before "2".
 */
data class DashboardSession (
    @SerializedName("date")
    @Expose
    var date: String? = null,
    @SerializedName("startingIn")
    @Expose
    var startingIn: String? = null,
    @SerializedName("fromTime")
    @Expose
    var fromTime: String? = null,
    @SerializedName("toTime")
    @Expose
    var toTime: String? = null,
    @SerializedName("batch_name")
    @Expose
    var batchName: String? = null,
    @SerializedName("sessionId")
    @Expose
    var sessionId: String? = null,
    @SerializedName("batch_id")
    @Expose
    var batch_id: String? = null,
    @SerializedName("course_id")
    @Expose
    var courseId: String? = null,
    @SerializedName("session_paid")
    @Expose
    var sessionPaid: Boolean? = null,
    @SerializedName("frequency")
    @Expose
    var frequency: String? = null,
    @SerializedName("sort_order")
    @Expose
    var sortOrder: String? = null
)
