/*
 * Gson builds one of these per bank in a tutor's list; the two-argument constructor makes one by
 * hand with only an id and a title.
 */
package com.meldeVex.activity.questionbankActivity.fragment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One question bank. type is "subject" or "skill"; a skill bank keeps its level in class_name and
 * its skill in subject.
 */
public class QuestionBankListData {

    /**
     * An int, so a reply without question_bank_id reads as 0.
     */
    @SerializedName("question_bank_id")
    @Expose
    private int questionBankId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("curriculum")
    @Expose
    private String curriculum;
    @SerializedName("class_name")
    @Expose
    private String className;
    @SerializedName("subject")
    @Expose
    private String subject;
    /**
     * Kept as text rather than a number; parse it before doing any arithmetic with it.
     */
    @SerializedName("total_questions")
    @Expose
    private String totalQuestions;

    /**
     * Leaves type, curriculum, class name, subject and total null, so code reading a bank made
     * here must allow for them.
     */
    public QuestionBankListData(int questionBankId, String title) {
        this.questionBankId = questionBankId;
        this.title = title;
    }

    public int getQuestionBankId() {
        return questionBankId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getCurriculum() {
        return curriculum;
    }

    public String getClassName() {
        return className;
    }

    public String getSubject() {
        return subject;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }
}
