/*
 * Gson reads the new attempt's id from data.quiz_attempt_id; statuscode and message are read but
 * have no getters.
 */
package com.meldeVex.activity.questionsActivity.attemptIdModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the reply that opens a new attempt of a quiz.
 */
public class AttemptIdModal {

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

    public static class Data {
        /**
         * An int, so a reply without the id reads as 0; getData() itself is null when data is
         * missing.
         */
        @SerializedName("quiz_attempt_id")
        @Expose
        private int quizAttemptId;

        public int getQuizAttemptId() {
            return quizAttemptId;
        }
    }
}
