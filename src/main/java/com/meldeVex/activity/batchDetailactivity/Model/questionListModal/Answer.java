/*
 * Gson model of an answer slot that the app also creates and edits locally.
 */
package com.meldeVex.activity.batchDetailactivity.Model.questionListModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One answer slot of a question. For TF, MCQ and MCQMA the server sends one slot per option, with
 * its text in name; myAnswer holds what the student chose (the option's letter, or "true" /
 * "false") and stays empty for the options not chosen. For FIB, INTT and ESS a single slot holds
 * the typed answer.
 */
public class Answer implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("my_answer")
    @Expose
    private String myAnswer = "";

    /**
     * Gson uses this no-arg constructor, so myAnswer starts as "" and stays that way when the key
     * is missing.
     */
    public Answer() {
    }

    /**
     * Builds a slot that holds a typed answer; name stays null.
     */
    public Answer(String myAnswer) {
        this.myAnswer = myAnswer;
    }

    public String getName() {
        return name;
    }

    public String getMyAnswer() {
        return myAnswer;
    }

    /**
     * Setting "" or a blank string makes QuestionListData.isAnswered treat this slot as
     * unanswered.
     */
    public void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
    }
}
