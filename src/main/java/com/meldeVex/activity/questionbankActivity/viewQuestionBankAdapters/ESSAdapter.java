/*
 * Shows ESS questions with the shared row code and no extra views, reusing the fill-in-the-blank
 * layout.
 */
package com.meldeVex.activity.questionbankActivity.viewQuestionBankAdapters;

import android.content.Context;

import com.meldeVex.R;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankModel.Ess;

import java.util.List;

/**
 * Paragraph-answer questions of a question bank or a test; mode is "view", "select", "selectedQues" or
 * "locked" (see BankQuestionAdapter).
 */
public class ESSAdapter extends BankQuestionAdapter<Ess> {

    public ESSAdapter(Context context, List<Ess> list, QuestionBankInterface questionBankInterface, String mode) {
        super(context, list, questionBankInterface, mode, "ESS", R.layout.question_bank_question_list_fib);
    }

    /**
     * Adds nothing to DeleteQuestionListener; the type code ESS tells a host shared by several
     * adapters which list to change.
     */
    public interface QuestionBankInterface extends DeleteQuestionListener {
    }
}
