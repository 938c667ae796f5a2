/*
 * Holds the dashboard response that Gson fills from JSON, binding each property to the key named
 * in its @SerializedName.
 */
package com.meldeVex.batch.model.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key missing from the JSON leaves its property null rather
 * than an empty list, and callers must null-check each one. The course_data and study_notes lists
 * reuse the ShopDashboard element type, and resource_pdf reuses Video.
 */
data class Data(
    @Expose
    @SerializedName("user_banner") var userBanner:ArrayList<UserBanner>? = null,
    @Expose
    @SerializedName("banner") var banner: MutableList<Banner>? =null,
    @Expose
    @SerializedName("videos") var videos: MutableList<Video>? =null,
    @Expose
    @SerializedName("test_data") var testData: MutableList<TestDashboard>? =null,
    @Expose
    @SerializedName("shop_data") var shopData: MutableList<ShopDashboard>? = null,
    @Expose
    @SerializedName("session") var session: MutableList<DashboardSession>? = null,
    @Expose
    @SerializedName("is_shop_avilable") var isIs_shop_avilable:Boolean? = null,
    @Expose
    @SerializedName("course_data") var course_data: MutableList<ShopDashboard>? = null,
    @Expose
    @SerializedName("study_notes") var study_notes: MutableList<ShopDashboard>? = null,
    @Expose
    @SerializedName("resource_pdf") var resourcePdf: MutableList<Video>? = null
)
