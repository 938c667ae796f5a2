/*
 * Gson target for the question-list reply, carrying a status code, a server message and the
 * QuestionListData rows, read through getters with no setters.
 */
package com.meldeVex.activity.batchDetailactivity.Model.questionListModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of a quiz's question list: the normal quiz questions and, for adaptive tests, the
 * questions of one slot.
 */
public class QuestionsListModal {

    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts empty, so when the reply has no data key, callers can loop over the rows without a
     * null check.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<QuestionListData> data = new ArrayList<>();

    public String getStatuscode() {
        return statuscode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<QuestionListData> getData() {
        return data;
    }
}
