/*
 * Holds one banner entry that Gson fills from JSON: each property takes the value of the key named
 * in its @SerializedName, and a key missing from the JSON leaves that property at its null
 * default. @Expose matters only when Gson is built to skip fields without that annotation.
 */
package com.meldeVex.batch.model.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Amounts and frequencies stay as text, while canBuy is the only numeric field.
 */
data class Banner (
    @SerializedName("id")
    @Expose
    var id: String? = null,
    @SerializedName("name")
    @Expose
    var name: String? = null,
    @SerializedName("url")
    @Expose
    var url: String? = null,
    @SerializedName("redirection")
    @Expose
    var redirection: String? = null,
    @SerializedName("type")
    @Expose
    var type: String? = null,
    @SerializedName("course_id")
    @Expose
    var course_id: String? = null,
    @SerializedName("active_batch_id")
    @Expose
    var active_batch_id: String? = null,
    @SerializedName("content_amount")
    @Expose
    var contentAmount: String? = null,
    @SerializedName("onetime_frequency")
    @Expose
    var onetime_frequency: String? = null,
    @SerializedName("monthly_frequency")
    @Expose
    var monthly_frequency: String? = null,
    @SerializedName("monthly_amount")
    @Expose
    var monthly_amount: String? = null,
    @SerializedName("can_buy")
    @Expose
    var canBuy: Int? = null
)
