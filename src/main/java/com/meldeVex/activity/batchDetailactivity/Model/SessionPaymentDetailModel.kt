/*
 * Gson-parsed payment details for a session. Every field of the outer envelope is nullable, and
 * statuscode arrives as a String. It wraps a nested Data object holding the amounts, currencies
 * and the student's balance, so callers must null-check each value before use.
 */
package com.meldeVex.activity.batchDetailactivity.Model

import com.google.gson.annotations.SerializedName

data class SessionPaymentDetailModel(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("statuscode")
    val statuscode: String?,
    @SerializedName("type")
    val type: String?
) {
    /**
     * Amounts and balances are whole Ints, and SerializedName maps each snake_case JSON key onto a
     * camelCase property.
     */
    data class Data(
        @SerializedName("amount")
        val amount: Int?,
        @SerializedName("course_id")
        val courseId: String?,
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("header_title")
        val headerTitle: String?,
        @SerializedName("session_id")
        val sessionId: String?,
        @SerializedName("student_account_currency")
        val studentAccountCurrency: String?,
        @SerializedName("student_current_balance")
        val studentCurrentBalance: Int?,
        @SerializedName("total_amount")
        val totalAmount: Int?
    )
}
