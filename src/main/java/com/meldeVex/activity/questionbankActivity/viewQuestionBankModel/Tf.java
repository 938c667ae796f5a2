package com.meldeVex.activity.questionbankActivity.viewQuestionBankModel;

/**
 * A question of type TF in a question bank or a test.
 */
public class Tf extends BankQuestion {
}
