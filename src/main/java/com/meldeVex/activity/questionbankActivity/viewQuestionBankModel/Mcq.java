/*
 * Adds the option list to the shared question fields; MCQAdapter reads it to fill up to five
 * option rows.
 */
package com.meldeVex.activity.questionbankActivity.viewQuestionBankModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A question of type MCQ in a question bank or a test, with its options in answer_text.
 */
public class Mcq extends BankQuestion {

    /**
     * Starts empty, so a question without options hides every option row.
     */
    @SerializedName("answer_text")
    @Expose
    private List<Answer_text> answer_text = new ArrayList<>();

    public List<Answer_text> getAnswer_text() {
        return answer_text;
    }
}
