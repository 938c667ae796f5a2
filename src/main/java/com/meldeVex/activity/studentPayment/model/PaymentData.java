/*
 * Carries one payment row that Gson fills from a JSON reply; every field is a String, including
 * the amount and validity days, so callers parse or format them themselves.
 */
package com.meldeVex.activity.studentPayment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One payment of a student: paid, dues, disabled or overdue. Passed to the detail sheet, so it is
 * Serializable.
 */
public class PaymentData implements Serializable {

    @SerializedName("batch_name")
    @Expose
    private String batchName;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Status and currency start empty rather than null, so getStatus and getCurrency return an
     * empty string when the reply leaves the key out, because Gson builds this class through its
     * no-argument constructor.
     */
    @SerializedName("status")
    @Expose
    private String status = "";
    @SerializedName("currency")
    @Expose
    private String currency = "";
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * Read from the JSON key frequency and reached only through getFrquency.
     */
    @SerializedName("frequency")
    @Expose
    private String frquency;
    @SerializedName("tutor_name")
    @Expose
    private String tutorName;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    @SerializedName("payment_id")
    @Expose
    private String paymentId;
    @SerializedName("validity_days")
    @Expose
    private String validityDays;

    public String getBatchName() {
        return batchName;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAmount() {
        return amount;
    }

    public String getFrquency() {
        return frquency;
    }

    public String getTutorName() {
        return tutorName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getValidityDays() {
        return validityDays;
    }

    @Override
    public String toString() {
        // Prints just batch name, status and amount, e.g. PaymentData{Batch A, paid, 500}.
        return "PaymentData{" + batchName + ", " + status + ", " + amount + "}";
    }
}
