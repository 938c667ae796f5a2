/*
 * Serializable Gson model of one tutor evaluation, reached through SubmissionDetail, exposing the
 * id, the comment and the attachment list through getters.
 */
package com.meldeVex.activity.batchDetailactivity.Model.submissinModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A tutor's evaluation of one submission: a comment and optional audio/video attachments.
 */
public class Evaluation implements Serializable {
    @SerializedName("evaluation_id")
    @Expose
    private String evaluationId;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * Empty by default, so an evaluation without files reads as zero attachments; ArrayList and
     * EvaluationAttachment are both Serializable, which keeps the whole object serializable.
     */
    @SerializedName("attachments")
    @Expose
    private ArrayList<EvaluationAttachment> attachments = new ArrayList<>();

    public String getEvaluationId() {
        return evaluationId;
    }

    public String getComment() {
        return comment;
    }

    public ArrayList<EvaluationAttachment> getAttachments() {
        return attachments;
    }
}
