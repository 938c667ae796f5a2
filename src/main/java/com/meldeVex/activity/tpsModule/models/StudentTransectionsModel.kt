/*
 * Splits the student reply in two: UserDetails holds the balance and its currency, and
 * paymentDetails holds the history rows. Every value is a nullable String.
 */
package com.meldeVex.activity.tpsModule.models

import com.google.gson.annotations.SerializedName

/**
 * Reply of tutors/get-student-details/{id}: the student's due balance and payment history.
 */
data class StudentTransectionsModel(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("statuscode")
    val statuscode: String?
) {
    /**
     * Either part may be null when the reply leaves it out.
     */
    data class Data(
        @SerializedName("user_details")
        val userDetails: UserDetails?,
        @SerializedName("payment_details")
        val paymentDetails: ArrayList<PaymentDetail>?
    ) {
        /**
         * Same two keys as ParentDetailsModel.Data.Details, without the child list.
         */
        data class UserDetails(
            @SerializedName("default_currency")
            val defaultCurrency: String?,
            @SerializedName("due_amount")
            val dueAmount: String?
        )

        /**
         * Same keys as ParentDetailsModel.Data.Children, current_balence included; prices and
         * balances stay Strings, so any arithmetic or formatting is left to callers.
         */
        data class PaymentDetail(
            @SerializedName("student_name")
            val studentName: String?,
            @SerializedName("paid_by")
            val paidBy: String?,
            @SerializedName("paid_price")
            val paidPrice: String?,
            @SerializedName("current_balence")
            val currentBalence: String?,
            @SerializedName("date")
            val date: String?,
            @SerializedName("time")
            val time: String?,
            @SerializedName("course")
            val course: String?,
            @SerializedName("price")
            val price: String?,
            @SerializedName("duration")
            val duration: String?,
            @SerializedName("type")
            val type: String?
        )
    }
}
