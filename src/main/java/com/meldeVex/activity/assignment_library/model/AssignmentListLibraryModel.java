/*
 * Gson model for the reply listing one folder's assignments: a status code and message as text,
 * plus the entries parsed into AssignmentListLibraryData.
 */
package com.meldeVex.activity.assignment_library.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of group/get-assignment-list: the assignments in one library folder.
 */
public class AssignmentListLibraryModel {
    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts empty, so a reply without data gives an empty list rather than null; only an explicit
     * JSON null would replace it.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<AssignmentListLibraryData> data = new ArrayList<>();

    public String getStatuscode() {
        return statuscode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<AssignmentListLibraryData> getData() {
        return data;
    }
}
