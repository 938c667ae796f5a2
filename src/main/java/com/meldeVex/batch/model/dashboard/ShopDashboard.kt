/*
 * Holds one shop course entry as Gson maps it from snake_case JSON keys: course details, cover
 * photo, pricing amounts and frequencies, and a purchase flag. Every property is nullable and
 * defaults to null, so any key missing from the JSON stays null.
 */
package com.meldeVex.batch.model.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-arg constructor that Gson can use.
 * The property class_ maps to the JSON key "class", which is reserved in Kotlin. Amounts are held
 * as strings, while canBuy is an Int.
 */
data class ShopDashboard(
    @Expose
    @field:SerializedName("course_id") var courseId: String? = null,
    @Expose @SerializedName("name") var name: String? = null,
    @Expose @SerializedName("sub_title") var subTitle: String? = null,
    @Expose @SerializedName("subject") var subject: String? = null,
    @Expose @SerializedName("class") var class_: String? = null,
    @Expose @SerializedName("curriculum") var curriculum: String? = null,
    @Expose @SerializedName("course_format") var courseFormat: String? = null,
    @Expose @SerializedName("cover_photo") var coverPhoto: String? = null,
    @Expose @SerializedName("content_pricing") var contentPricing: String? = null,
    @Expose @SerializedName("active_batch_id") var activeBatchId: String? = null,
    @Expose @SerializedName("course_name") var courseName: String? = null,
    @Expose @SerializedName("type") var type: String? = null,
    @Expose @SerializedName("content_amount") var contentAmount: String? = null,
    @Expose @SerializedName("onetime_frequency") var onetime_frequency: String? = null,
    @Expose @SerializedName("monthly_frequency") var monthly_frequency: String? = null,
    @Expose @SerializedName("monthly_amount") var monthly_amount: String? = null,
    @Expose @SerializedName("can_buy") var canBuy: Int? = null,
    @Expose @SerializedName("cover_photo_url") var cover_photo_url: String? = null
)
