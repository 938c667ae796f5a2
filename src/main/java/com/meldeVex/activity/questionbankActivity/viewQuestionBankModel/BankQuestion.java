/*
 * Gson fills the id, text, answer key and marks that the six question subclasses share; the
 * adapters read them to bind each row.
 */
package com.meldeVex.activity.questionbankActivity.viewQuestionBankModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields shared by every question type of a question bank. selected is kept on the device: it
 * marks the questions a tutor ticks to add to a test.
 */
public class BankQuestion {

    @SerializedName("question_id")
    @Expose
    private String question_id;
    @SerializedName("question_text")
    @Expose
    private String question_text;
    @SerializedName("answer_key")
    @Expose
    private String answer_key;
    /**
     * Text, not a number; the row shows it as it came.
     */
    @SerializedName("marks")
    @Expose
    private String marks;

    /**
     * Has no Gson annotations and starts false; only setSelected, called from the select-mode tick
     * box, changes it.
     */
    private boolean selected;

    public String getQuestion_id() {
        return question_id;
    }

    public String getQuestion_text() {
        return question_text;
    }

    public String getAnswer_key() {
        return answer_key;
    }

    public String getMarks() {
        return marks;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
