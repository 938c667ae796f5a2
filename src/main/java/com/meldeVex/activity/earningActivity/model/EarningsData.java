/*
 * Gson model of one earnings entry. It is Serializable so a whole entry can be passed to the
 * detail sheet; all values stay in the string form the server sends.
 */
package com.meldeVex.activity.earningActivity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One earning of a tutor: what a student paid, or still owes, for a batch. Passed to the detail
 * sheet, so it is Serializable.
 */
public class EarningsData implements Serializable {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("student_name")
    @Expose
    private String studentName;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    /**
     * amount, currency and status start empty, so when the key is missing from the JSON they read
     * as "" rather than null; the other fields have no such default.
     */
    @SerializedName("amount")
    @Expose
    private String amount = "";
    @SerializedName("currency")
    @Expose
    private String currency = "";
    @SerializedName("batch_name")
    @Expose
    private String batchName;
    @SerializedName("status")
    @Expose
    private String status = "";
    @SerializedName("validity_days")
    @Expose
    private String validityDays;

    public String getDate() {
        return date;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getStatus() {
        return status;
    }

    public String getValidityDays() {
        return validityDays;
    }

    /**
     * Gives only the student name, batch name, status and amount, in that order, joined by ", ".
     * It leaves out the date, payment type, currency and validity.
     */
    @Override
    public String toString() {
        return "EarningsData{" + studentName + ", " + batchName + ", " + status + ", " + amount + "}";
    }
}
