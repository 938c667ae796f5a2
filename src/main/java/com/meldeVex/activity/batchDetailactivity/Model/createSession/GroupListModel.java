/*
 * Gson wrapper of the batch list reply. Its entries reuse ClassListModel from the
 * tutorShopActivity package rather than a type of their own.
 */
package com.meldeVex.activity.batchDetailactivity.Model.createSession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meldeVex.activity.tutorShopActivity.Model.ClassListModel;

import java.util.ArrayList;

/**
 * Reply of group/get-group-list: the tutor's other batches, which a new session can also be
 * given to.
 */
public class GroupListModel {
    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts empty, so a tutor with no other batches gets an empty list instead of null.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<ClassListModel> data = new ArrayList<>();

    public String getStatuscode() {
        return statuscode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ClassListModel> getData() {
        return data;
    }
}
