package com.meldeVex.activity.tutorTest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankModel.Question_data;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankModel.Tab_data;

/**
 * Gson model of a tutor's test: its details, the count and marks per question type, and its
 * questions by type (the same shapes as in a question bank).
 */
public class TeacherTestDetailModel {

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
        @SerializedName("quiz_details")
        @Expose
        private QuizDetails quizDetails;
        @SerializedName("tab_data")
        @Expose
        private Tab_data tab_data;
        @SerializedName("quiz_questions")
        @Expose
        private Question_data quizQuestions;

        public QuizDetails getQuizDetails() {
            return quizDetails;
        }

        public Tab_data getTab_data() {
            return tab_data;
        }

        public Question_data getQuizQuestions() {
            return quizQuestions;
        }
    }

    public static class QuizDetails {
        @SerializedName("title")
        @Expose
        private String title;
        /**
         * "published" or "draft".
         */
        @SerializedName("status")
        @Expose
        private String status;

        public String getTitle() {
            return title;
        }

        public String getStatus() {
            return status;
        }
    }
}
