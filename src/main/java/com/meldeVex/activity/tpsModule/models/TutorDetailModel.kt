/*
 * Gson reads the tutor profile into one flat Data object; every value, amounts included, is a
 * nullable String.
 */
package com.meldeVex.activity.tpsModule.models

import com.google.gson.annotations.SerializedName

/**
 * Reply of tutors/get-profile/{id}: the tutor's basic details, meeting settings and prices.
 */
data class TutorDetailModel(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("statuscode")
    val statuscode: String?
) {
    /**
     * Currency and amount come separately for one-on-one and group sessions, alongside a general
     * currency and time zone; liveSessionType and meetingUrl are kept as given, and a missing key
     * reads as null.
     */
    data class Data(
        @SerializedName("user_id")
        val userId: String?,
        @SerializedName("first_name")
        val firstName: String?,
        @SerializedName("last_name")
        val lastName: String?,
        @SerializedName("login_id")
        val loginId: String?,
        @SerializedName("mobile_number")
        val mobileNumber: String?,
        @SerializedName("country")
        val country: String?,
        @SerializedName("time_zone")
        val timeZone: String?,
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("live_session_type")
        val liveSessionType: String?,
        @SerializedName("meeting_url")
        val meetingUrl: String?,
        @SerializedName("one_on_one_currency")
        val oneOnOneCurrency: String?,
        @SerializedName("group_currency")
        val groupCurrency: String?,
        @SerializedName("one_on_one_amount")
        val oneOnOneAmount: String?,
        @SerializedName("group_amount")
        val groupAmount: String?
    )
}
