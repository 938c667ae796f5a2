package com.meldeVex.activity.tutorTest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of the students' submissions of one test in one batch.
 */
public class SubmissionListModel {

    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private ArrayList<SubmissionListData> data = new ArrayList<>();

    public ArrayList<SubmissionListData> getData() {
        return data;
    }
}
