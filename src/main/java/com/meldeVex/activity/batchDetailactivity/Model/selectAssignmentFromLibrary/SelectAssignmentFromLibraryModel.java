/*
 * Gson target for the list of library assignments offered for a batch, holding the status, the
 * message and the rows, read through getters only.
 */
package com.meldeVex.activity.batchDetailactivity.Model.selectAssignmentFromLibrary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meldeVex.activity.assignment_library.model.AssignmentListLibraryData;

import java.util.ArrayList;

/**
 * Reply of assignments-teacher/get-assignments-library: the library assignments a tutor can add
 * to a batch. Each row is the same record the assignment library lists.
 */
public class SelectAssignmentFromLibraryModel {
    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Uses AssignmentListLibraryData rather than a batch model; it starts as an empty list, so a
     * reply without data yields zero rows instead of null.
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
