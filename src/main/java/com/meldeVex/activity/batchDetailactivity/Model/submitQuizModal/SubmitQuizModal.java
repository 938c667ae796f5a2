/*
 * Write-only Gson payload for one answered question: values go in through the constructor and,
 * with no getters, are only read when the list is serialized.
 */
package com.meldeVex.activity.batchDetailactivity.Model.submitQuizModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One question's entry in a submitted quiz, sent as part of a Gson-encoded list.
 */
public class SubmitQuizModal {

    @SerializedName("question_id")
    @Expose
    private String questionId;
    @SerializedName("answer")
    @Expose
    private String answer;
    /**
     * A JSON array of the answer's attachments, or "" when there are none.
     */
    @SerializedName("attachments")
    @Expose
    private String attachments;
    /**
     * The question's position in the quiz, written as a JSON number rather than a string.
     */
    @SerializedName("question_no")
    @Expose
    private int questionNo;
    /**
     * Seconds spent on the question.
     */
    @SerializedName("time_taken")
    @Expose
    private long timeTaken;

    /**
     * attachments must already be JSON text; Gson writes it as a string value, so the array ends
     * up nested in this entry as escaped text rather than as a JSON array.
     */
    public SubmitQuizModal(String questionId, String answer, String attachments, int questionNo, long timeTaken) {
        this.questionId = questionId;
        this.answer = answer;
        this.attachments = attachments;
        this.questionNo = questionNo;
        this.timeTaken = timeTaken;
    }
}
