/*
 * Serializable Gson row joining a student's name and submission time with the nested Submission
 * and Evaluation objects; both nested types are Serializable too, so one row can be serialized
 * whole.
 */
package com.meldeVex.activity.batchDetailactivity.Model.submissinModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of a submission list: the student, the submission, and the tutor's evaluation of it
 * (null until the tutor adds one).
 */
public class SubmissionDetail implements Serializable {
    @SerializedName("student_name")
    @Expose
    private String studentName;
    /**
     * Submission time is kept as the server's string, with no date parsing here.
     */
    @SerializedName("submitted_on")
    @Expose
    private String submittedOn;
    /** "1" once the evaluation is published to the student. */
    @SerializedName("evaluation_status")
    @Expose
    private String evaluationStatus;
    @SerializedName("submission")
    @Expose
    private Submission submission;
    /**
     * No default is set, so callers must check for null before reading the evaluation's comment or
     * attachments.
     */
    @SerializedName("evaluation")
    @Expose
    private Evaluation evaluation;

    public String getStudentName() {
        return studentName;
    }

    public String getSubmittedOn() {
        return submittedOn;
    }

    public String getEvaluationStatus() {
        return evaluationStatus;
    }

    public Submission getSubmission() {
        return submission;
    }

    public Evaluation getEvaluation() {
        return evaluation;
    }
}
