/*
 * Shows MCQMA questions in the same multiple-choice layout as MCQAdapter and fills their options
 * with its showOptions, so both types display up to five options the same way.
 */
package com.meldeVex.activity.questionbankActivity.viewQuestionBankAdapters;

import android.content.Context;
import android.view.View;

import com.meldeVex.R;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankModel.Mcqma;

import java.util.List;

/**
 * Multiple-choice, multiple-answer questions of a question bank or a test, with their options;
 * mode is "view", "select", "selectedQues" or "locked" (see BankQuestionAdapter).
 */
public class MCQMAAdapter extends BankQuestionAdapter<Mcqma> {

    public MCQMAAdapter(Context context, List<Mcqma> list, QuestionBankInterface questionBankInterface, String mode) {
        super(context, list, questionBankInterface, mode, "MCQMA", R.layout.questionbank_question_list_multiple_choice);
    }

    @Override
    void bindOptions(View itemView, Mcqma question) {
        // Only the option texts are shown here; which options are correct appears through the
        // shared answer key line.
        MCQAdapter.showOptions(itemView, question.getAnswer_text());
    }

    public interface QuestionBankInterface extends DeleteQuestionListener {
    }
}
