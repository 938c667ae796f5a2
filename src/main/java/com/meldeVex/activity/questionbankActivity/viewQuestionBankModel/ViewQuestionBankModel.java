/*
 * Gson reads data into three parts: the bank's id and title, the counts and marks per type, and
 * the questions per type. getData() and each part are null when they are missing from the reply.
 */
package com.meldeVex.activity.questionbankActivity.viewQuestionBankModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one question bank with its questions grouped by type.
 */
public class ViewQuestionBankModel {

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
     * Has no statuscode or message of its own; those sit on the outer model, which has no getters
     * for them.
     */
    public static class Data {
        @SerializedName("question_bank_data")
        @Expose
        private Question_bank_data question_bank_data;
        @SerializedName("tab_data")
        @Expose
        private Tab_data tab_data;
        @SerializedName("question_data")
        @Expose
        private Question_data question_data;

        public Question_bank_data getQuestion_bank_data() {
            return question_bank_data;
        }

        public Tab_data getTab_data() {
            return tab_data;
        }

        public Question_data getQuestion_data() {
            return question_data;
        }
    }

    /**
     * Only the id and the title are read for the bank itself.
     */
    public static class Question_bank_data {
        @SerializedName("question_bank_id")
        @Expose
        private String question_bank_id;
        @SerializedName("title")
        @Expose
        private String title;

        public String getQuestion_bank_id() {
            return question_bank_id;
        }

        public String getTitle() {
            return title;
        }
    }
}
