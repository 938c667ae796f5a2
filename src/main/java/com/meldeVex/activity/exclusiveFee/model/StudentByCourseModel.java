/*
 * Gson wrapper for a course's students and their installments; 'data' starts as an empty list, so
 * a reply without it parses to no students instead of null.
 */
package com.meldeVex.activity.exclusiveFee.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of shop/get-student-course-installments: a course's students and their own installments.
 */
public class StudentByCourseModel {

    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("data")
    @Expose
    private ArrayList<StudentByCourseData> data = new ArrayList<>();

    public ArrayList<StudentByCourseData> getData() {
        return data;
    }
}
