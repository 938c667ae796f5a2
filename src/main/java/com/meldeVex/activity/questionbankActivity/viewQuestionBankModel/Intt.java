package com.meldeVex.activity.questionbankActivity.viewQuestionBankModel;

/**
 * A question of type INTT in a question bank or a test.
 */
public class Intt extends BankQuestion {
}
