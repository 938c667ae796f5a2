/*
 * Gson model of one row of the all-installments reply that InstallmentListFragment lists: student,
 * course, the dates the installment runs between and its amount, all as strings. With no
 * constructor or setters, values come only from parsing, and unlike Installment the getters return
 * null for any field the reply lacks.
 */
package com.meldeVex.activity.exclusiveFee.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One student installment as shop/get-all-installments lists it (and as a batch carries it, so it
 * is Serializable).
 */
public class InstallmentsList implements Serializable {

    @SerializedName("student_name")
    @Expose
    private String studentName;
    @SerializedName("course_name")
    @Expose
    private String courseName;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("amount")
    @Expose
    private String amount;

    public String getStudentName() {
        return studentName;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getAmount() {
        return amount;
    }
}
