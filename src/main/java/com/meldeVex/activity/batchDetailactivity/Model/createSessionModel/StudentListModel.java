/*
 * Gson wrapper of the batch member reply; statuscode stays a string.
 */
package com.meldeVex.activity.batchDetailactivity.Model.createSessionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of group/get-group-members: the students of one batch.
 */
public class StudentListModel {
    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts empty, so a batch with no students gives an empty list.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<StudentListdata> data = new ArrayList<>();

    public String getStatuscode() {
        return statuscode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<StudentListdata> getData() {
        return data;
    }
}
