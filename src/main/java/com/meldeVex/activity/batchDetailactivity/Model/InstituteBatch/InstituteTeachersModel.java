/*
 * Gson wrapper of the assignable-tutor reply; statuscode and message stay strings.
 */
package com.meldeVex.activity.batchDetailactivity.Model.InstituteBatch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of group/get-assign-tutors: the institute's tutors who can be assigned to a batch.
 */
public class InstituteTeachersModel {
    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts empty, so a reply without data gives an empty list and no tutors to pick.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<InstituteTeacherData> data = new ArrayList<>();

    public String getStatuscode() {
        return statuscode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<InstituteTeacherData> getData() {
        return data;
    }
}
