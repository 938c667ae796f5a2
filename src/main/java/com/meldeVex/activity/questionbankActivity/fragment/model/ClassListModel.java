/*
 * Gson reads the reply's data array of names into a list of strings; statuscode and message are
 * read too but have no getters.
 */
package com.meldeVex.activity.questionbankActivity.fragment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of a plain list of names: the classes of a curriculum or the subjects of a class.
 */
public class ClassListModel {

    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts empty, so a reply without data yields an empty list instead of null.
     */
    @SerializedName("data")
    @Expose
    private List<String> data = new ArrayList<>();

    public List<String> getData() {
        return data;
    }
}
