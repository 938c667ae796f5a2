/*
 * Shows MCQ questions in the multiple-choice layout; after the shared views are bound, bindOptions
 * fills the option rows from the question's answer_text list. showOptions is package-wide, so the
 * multiple-answer adapter reuses it.
 */
package com.meldeVex.activity.questionbankActivity.viewQuestionBankAdapters;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.meldeVex.R;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankModel.Answer_text;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankModel.Mcq;

import java.util.List;

/**
 * Multiple-choice, single-answer questions of a question bank or a test, with their options; mode
 * is "view", "select", "selectedQues" or "locked" (see BankQuestionAdapter).
 */
public class MCQAdapter extends BankQuestionAdapter<Mcq> {

    public MCQAdapter(Context context, List<Mcq> list, QuestionBankInterface questionBankInterface, String mode) {
        super(context, list, questionBankInterface, mode, "MCQ", R.layout.questionbank_question_list_multiple_choice);
    }

    @Override
    void bindOptions(View itemView, Mcq question) {
        showOptions(itemView, question.getAnswer_text());
    }

    /**
     * Shows up to five options, A to E, and hides the rows without one.
     */
    static void showOptions(View itemView, List<Answer_text> options) {
        // The two arrays pair up by index: rows[i] is the row to show or hide and texts[i] is the
        // WebView inside it.
        int[] rows = {R.id.option1Lyt, R.id.option2Lyt, R.id.option3Lyt, R.id.option4Lyt, R.id.option5Lyt};
        int[] texts = {R.id.option1, R.id.option2, R.id.option3, R.id.option4, R.id.option5};
        for (int i = 0; i < rows.length; i++) {
            View row = itemView.findViewById(rows[i]);
            // Every row is set on each bind because recycled rows keep the visibility of the last
            // question. With three options, rows one to three show and rows four and five hide.
            // With no options or a null list, all rows hide. Options past the fifth are not shown.
            if (options != null && i < options.size()) {
                row.setVisibility(View.VISIBLE);
                WebView option = itemView.findViewById(texts[i]);
                option.loadDataWithBaseURL(null, options.get(i).getText(), "text/html", "UTF-8", null);
            } else {
                row.setVisibility(View.GONE);
            }
        }
    }

    public interface QuestionBankInterface extends DeleteQuestionListener {
    }
}
