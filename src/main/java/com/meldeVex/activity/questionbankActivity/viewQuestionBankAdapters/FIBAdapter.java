/*
 * Shows FIB questions with the shared row code and the fill-in-the-blank layout, binding no
 * options.
 */
package com.meldeVex.activity.questionbankActivity.viewQuestionBankAdapters;

import android.content.Context;

import com.meldeVex.R;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankModel.Fib;

import java.util.List;

/**
 * Fill-in-the-blank questions of a question bank or a test; mode is "view", "select", "selectedQues" or
 * "locked" (see BankQuestionAdapter).
 */
public class FIBAdapter extends BankQuestionAdapter<Fib> {

    public FIBAdapter(Context context, List<Fib> list, QuestionBankInterface questionBankInterface, String mode) {
        super(context, list, questionBankInterface, mode, "FIB", R.layout.question_bank_question_list_fib);
    }

    /**
     * Adds nothing to DeleteQuestionListener; the type code FIB tells a host shared by several
     * adapters which list to change.
     */
    public interface QuestionBankInterface extends DeleteQuestionListener {
    }
}
