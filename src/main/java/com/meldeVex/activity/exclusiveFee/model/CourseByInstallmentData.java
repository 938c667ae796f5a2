/*
 * Gson model of one course in the installment-courses reply: its id, its name and its default
 * installments. The getter turns a missing installment list into an empty one, so callers can loop
 * without a null check.
 */
package com.meldeVex.activity.exclusiveFee.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A course sold by installments, with its default installments.
 */
public class CourseByInstallmentData {

    @SerializedName("course_id")
    @Expose
    private String courseId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("installment")
    @Expose
    private ArrayList<Installment> installment;

    public CourseByInstallmentData(String courseId, String name, ArrayList<Installment> installment) {
        this.courseId = courseId;
        this.name = name;
        this.installment = installment;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getName() {
        return name;
    }

    /**
     * The empty list is new on each call and not stored, so items added to it are lost.
     */
    public ArrayList<Installment> getInstallment() {
        return installment == null ? new ArrayList<>() : installment;
    }
}
