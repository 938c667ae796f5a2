package com.meldeVex.activity.questionbankActivity.viewQuestionBankModel;

/**
 * A question of type ESS in a question bank or a test.
 */
public class Ess extends BankQuestion {
}
