package com.meldeVex.activity.questionbankActivity.viewQuestionBankModel;

/**
 * A question of type FIB in a question bank or a test.
 */
public class Fib extends BankQuestion {
}
