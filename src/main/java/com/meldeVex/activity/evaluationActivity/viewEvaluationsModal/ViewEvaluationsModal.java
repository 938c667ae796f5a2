/*
 * Gson model of an evaluated attempt, Serializable so the whole result can travel in a Bundle.
 */
package com.meldeVex.activity.evaluationActivity.viewEvaluationsModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model of an evaluated attempt: the marks summary and every question with its answers.
 */
public class ViewEvaluationsModal implements Serializable {

    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Data is Serializable as well, and QuizSubmissionDetail and QuestionDetail must be too, or
     * serializing the model fails at runtime.
     */
    public static class Data implements Serializable {
        @SerializedName("quiz_submission_detail")
        @Expose
        private QuizSubmissionDetail quizSubmissionDetail;
        @SerializedName("question_details")
        @Expose
        private ArrayList<QuestionDetail> questionDetails = new ArrayList<>();

        /**
         * Null when the reply has no "quiz_submission_detail" object.
         */
        public QuizSubmissionDetail getQuizSubmissionDetail() {
            return quizSubmissionDetail;
        }

        public ArrayList<QuestionDetail> getQuestionDetails() {
            return questionDetails;
        }
    }
}
