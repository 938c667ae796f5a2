/*
 * Gson reads the reply's data array into QuestionBankListData rows, and getData() hands back that
 * list itself.
 */
package com.meldeVex.activity.questionbankActivity.fragment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of a tutor's question bank list.
 */
public class QuestionBankListModel {

    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts empty, so a reply without data gives an empty list rather than null.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<QuestionBankListData> data = new ArrayList<>();

    public ArrayList<QuestionBankListData> getData() {
        return data;
    }
}
