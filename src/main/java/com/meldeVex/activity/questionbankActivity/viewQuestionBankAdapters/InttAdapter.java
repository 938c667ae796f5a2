/*
 * Shows INTT questions with the shared row code and their own integer-type layout, binding no
 * options.
 */
package com.meldeVex.activity.questionbankActivity.viewQuestionBankAdapters;

import android.content.Context;

import com.meldeVex.R;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankModel.Intt;

import java.util.List;

/**
 * Integer-type questions of a question bank or a test; mode is "view", "select", "selectedQues" or
 * "locked" (see BankQuestionAdapter).
 */
public class InttAdapter extends BankQuestionAdapter<Intt> {

    public InttAdapter(Context context, List<Intt> list, QuestionBankInterface questionBankInterface, String mode) {
        super(context, list, questionBankInterface, mode, "INTT", R.layout.question_bank_question_list_intt);
    }

    /**
     * Adds nothing to DeleteQuestionListener; the type code INTT tells a host shared by several
     * adapters which list to change.
     */
    public interface QuestionBankInterface extends DeleteQuestionListener {
    }
}
