/*
 * Gson model of one student submission, holding ids for the submission, the assignment and the
 * student plus the comment and the files; no field changes after parsing.
 */
package com.meldeVex.activity.batchDetailactivity.Model.submissinModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What a student handed in: a comment and attachments. Serializable, so it goes whole into the
 * "data" argument of the submission sheets.
 */
public class Submission implements Serializable {
    /**
     * Ids arrive and stay as strings; this class does no numeric parsing.
     */
    @SerializedName("submission_id")
    @Expose
    private String submissionId;
    @SerializedName("assignment_id")
    @Expose
    private String assignmentId;
    @SerializedName("student_id")
    @Expose
    private String studentId;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * Starts empty, so a submission with no files has an empty list; its element type is
     * Serializable too, which whole-object serialization depends on.
     */
    @SerializedName("attachments")
    @Expose
    private ArrayList<SubmissionAttachment> attachments = new ArrayList<>();

    public String getSubmissionId() {
        return submissionId;
    }

    public String getAssignmentId() {
        return assignmentId;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getComment() {
        return comment;
    }

    public ArrayList<SubmissionAttachment> getAttachments() {
        return attachments;
    }
}
