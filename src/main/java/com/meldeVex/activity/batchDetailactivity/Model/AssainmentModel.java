/*
 * Gson wrapper of the assignment list reply. statuscode is kept as a string, so callers compare it
 * as text.
 */
package com.meldeVex.activity.batchDetailactivity.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of assignments-teacher/view-assignments: the assignments of one batch.
 */
public class AssainmentModel {
    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts empty, so a reply without data gives an empty list rather than null.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<AssaignmentData> data = new ArrayList<>();

    public String getStatuscode() {
        return statuscode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<AssaignmentData> getData() {
        return data;
    }
}
