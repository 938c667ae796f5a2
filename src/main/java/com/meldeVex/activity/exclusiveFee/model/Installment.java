/*
 * Gson model of one installment of a course fee, Serializable so it can be put whole in an Intent
 * or Bundle. Amount and both dates have setters for editing, and their getters turn null into "",
 * so a blank or missing value reads as empty text. Id, title and status come back as parsed, null
 * when absent.
 */
package com.meldeVex.activity.exclusiveFee.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One installment of a course fee: its amount and the dates it is payable between. Sent as is
 * under "installments" when a course or a student's installments are saved.
 */
public class Installment implements Serializable {

    @SerializedName("installment_id")
    @Expose
    private String installmentId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Takes every field by position and stores it as given, nulls included; the getters mask those
     * nulls later.
     */
    public Installment(String installmentId, String title, String amount, String startDate, String endDate, String status) {
        this.installmentId = installmentId;
        this.title = title;
        this.amount = amount;
        this.startDate = startDate;
        this.endDate = endDate;
        this.status = status;
    }

    public String getInstallmentId() {
        return installmentId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Null comes back as "", so concatenating or displaying the amount never yields the text
     * "null".
     */
    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStartDate() {
        return startDate == null ? "" : startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStatus() {
        return status;
    }
}
