/*
 * Gson reads the reply into this nullable wrapper; Data carries amount, convenience charge, total
 * and payment path, all as Strings.
 */
package com.meldeVex.activity.tpsModule.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Reply of tutors/get-parent-payment-url: the amounts to confirm and the payment page path, which
 * is appended to ApiClient.WebViewUrl.
 */
data class AddPaymentReviewModel(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("statuscode")
    val statuscode: String?
) {
    /**
     * Serializable so the review values can travel in an intent extra or a bundle.
     */
    data class Data(
        @SerializedName("amount")
        val amount: String?,
        @SerializedName("convenience_charge")
        val convenienceCharge: String?,
        @SerializedName("total_amount")
        val totalAmount: String?,
        @SerializedName("payment_url")
        val paymentUrl: String?
    ) : Serializable
}
