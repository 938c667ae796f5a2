/*
 * Gson fills both fields from the folder_id and folder_name keys of one element of the reply's
 * data list; nothing here writes them after parsing.
 */
package com.meldeVex.activity.resources.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One library folder offered for linking to a batch.
 */
public class BatchResourceLinkFolderData {

    @Expose
    @SerializedName("folder_id")
    private String folderId;
    @Expose
    @SerializedName("folder_name")
    private String folderName;

    public String getFolderId() {
        return folderId;
    }

    public String getFolderName() {
        return folderName;
    }
}
