/*
 * Gson wrapper for the installment-courses reply; only 'data' has a getter, and it starts empty,
 * so a reply that omits it yields no courses rather than null.
 */
package com.meldeVex.activity.exclusiveFee.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of shop/get-installment-courses: the courses sold by installments.
 */
public class CourseByInstallmentModel {

    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("data")
    @Expose
    private ArrayList<CourseByInstallmentData> data = new ArrayList<>();

    public ArrayList<CourseByInstallmentData> getData() {
        return data;
    }
}
