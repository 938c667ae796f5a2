/*
 * Shows TF questions with the shared row code, reusing the fill-in-the-blank layout and binding no
 * options.
 */
package com.meldeVex.activity.questionbankActivity.viewQuestionBankAdapters;

import android.content.Context;

import com.meldeVex.R;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankModel.Tf;

import java.util.List;

/**
 * True/false questions of a question bank or a test; mode is "view", "select", "selectedQues" or
 * "locked" (see BankQuestionAdapter).
 */
public class TFAdapter extends BankQuestionAdapter<Tf> {

    public TFAdapter(Context context, List<Tf> list, QuestionBankInterface questionBankInterface, String mode) {
        super(context, list, questionBankInterface, mode, "TF", R.layout.question_bank_question_list_fib);
    }

    /**
     * Adds nothing to DeleteQuestionListener; the type code TF tells a host shared by several
     * adapters which list to change.
     */
    public interface QuestionBankInterface extends DeleteQuestionListener {
    }
}
