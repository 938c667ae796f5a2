/*
 * Gson target for a student's view of one assignment, in which the reply's data object pairs the
 * permission block with that student's submission rows.
 */
package com.meldeVex.activity.batchDetailactivity.Model.submissinModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of assignments/student-view-submissions: the student's submissions for one assignment and
 * what the student may still do with it.
 */
public class SubmissionModal {
    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * No default, so this stays null when the reply has no data key, and both inner getters can
     * only be reached after a null check.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getStatuscode() {
        return statuscode;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Static nested class, so Gson can create it without an outer SubmissionModal instance; its
     * list starts empty when submission_details is absent.
     */
    public static class Data {
        @SerializedName("assignment_details")
        @Expose
        private AssignmentDetails assignmentDetails;
        @SerializedName("submission_details")
        @Expose
        private ArrayList<SubmissionDetail> submissionDetails = new ArrayList<>();

        public AssignmentDetails getAssignmentDetails() {
            return assignmentDetails;
        }

        public ArrayList<SubmissionDetail> getSubmissionDetails() {
            return submissionDetails;
        }
    }
}
