/*
 * Gson maps the reply's top-level statuscode, message and data keys onto this class. Each element
 * of data becomes a BatchResourceLinkFolderData.
 */
package com.meldeVex.activity.resources.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of resource/get-parent-folders: the user's top-level library folders that can be linked to
 * a batch.
 */
public class BatchResourceLinkFolderModel {

    @Expose
    @SerializedName("statuscode")
    private String statuscode;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * The list starts empty, and Gson leaves fields for absent keys untouched, so a reply with no
     * data key still gives callers an empty list from getData.
     */
    @Expose
    @SerializedName("data")
    private List<BatchResourceLinkFolderData> data = new ArrayList<>();

    public String getStatuscode() {
        return statuscode;
    }

    public String getMessage() {
        return message;
    }

    public List<BatchResourceLinkFolderData> getData() {
        return data;
    }
}
