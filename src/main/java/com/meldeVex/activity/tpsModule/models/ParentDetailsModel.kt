/*
 * Splits the parent reply in two: Details carries the balance and currency together with the child
 * list, and children carries the ledger rows. Amounts, balances and dates stay Strings for callers
 * to format.
 */
package com.meldeVex.activity.tpsModule.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Reply of tutors/get-parent-details/{id}: the parent's balance, the children (for the makeup and
 * payment dialog) and the ledger rows. ChildDetails keeps the JSON key names as property names and
 * is Serializable because the list travels in the dialog's arguments.
 */
data class ParentDetailsModel(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String?,
    @SerializedName("statuscode")
    val statuscode: String?
) {
    data class Data(
        @SerializedName("details")
        val details: Details?,
        @SerializedName("children")
        val children: ArrayList<Children>?
    ) {
        /**
         * dueAmount and defaultCurrency come as Strings; childDetails is null when the reply omits
         * it.
         */
        data class Details(
            @SerializedName("default_currency")
            val defaultCurrency: String?,
            @SerializedName("due_amount")
            val dueAmount: String?,
            @SerializedName("child_details")
            val childDetails: ArrayList<ChildDetails>?
        ) {
            /**
             * student_id is read as a nullable Int, unlike the String ids elsewhere in these
             * models.
             */
            data class ChildDetails(
                @SerializedName("student_name")
                val student_name: String?,
                @SerializedName("student_id")
                val student_id: Int?
            ) : Serializable
        }

        /**
         * Uses the same keys as StudentTransectionsModel.Data.PaymentDetail, current_balence
         * included, so a ledger row reads the same way from the parent reply and the student
         * reply.
         */
        data class Children(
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
