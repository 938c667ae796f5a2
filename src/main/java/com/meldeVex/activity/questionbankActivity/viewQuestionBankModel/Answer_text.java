/*
 * Holds one option's text, which Gson reads from the text key; showOptions loads it into a WebView
 * as HTML.
 */
package com.meldeVex.activity.questionbankActivity.viewQuestionBankModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One option of a multiple-choice question.
 */
public class Answer_text {

    @SerializedName("text")
    @Expose
    private String text;

    public String getText() {
        return text;
    }
}
