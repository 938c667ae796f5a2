/*
 * Gson target for the tutor's view of submissions: the status, the message and a data object
 * holding one SubmissionDetail row per student.
 */
package com.meldeVex.activity.batchDetailactivity.Model.submissinModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of assignments-teacher/teacher-view-submissions (and of publish-evaluation, whose message
 * is shown): every student's submission for one assignment.
 */
public class TeacherSubmissionModel {
    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no data key; callers that only show the message never need it.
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
     * Same submission_details shape as SubmissionModal.Data, but without the assignment permission
     * block.
     */
    public static class Data {
        @SerializedName("submission_details")
        @Expose
        private ArrayList<SubmissionDetail> submissionDetails = new ArrayList<>();

        public ArrayList<SubmissionDetail> getSubmissionDetails() {
            return submissionDetails;
        }
    }
}
