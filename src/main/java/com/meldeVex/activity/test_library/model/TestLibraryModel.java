/*
 * Gson fills this from the test library reply, and callers take the folder list through getData.
 */
package com.meldeVex.activity.test_library.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of a tutor's test library: one entry per batch with its tests.
 */
public class TestLibraryModel {

    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts empty, so a reply without data yields an empty list.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<TestLibraryData> data = new ArrayList<>();

    public ArrayList<TestLibraryData> getData() {
        return data;
    }
}
