/*
 * Gson reads one folder entry into four string fields, which are only read back through getters.
 * There is no parsing and no defaults, so any field is null when its key is absent.
 */
package com.meldeVex.activity.resources.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for one folder of the resource library. It is Serializable because the folder menu
 * passes a whole Folder to its dialogs under the "data" key.
 */
public class Folder implements Serializable {

    @Expose
    @SerializedName("folder_id")
    private String folderId;
    @Expose
    @SerializedName("folder_user_id")
    private String folderUserId;
    @Expose
    @SerializedName("folder_name")
    private String folderName;
    /**
     * Kept as a string like the other ids. It has no default, so a reply that lacks this key
     * returns null here.
     */
    @Expose
    @SerializedName("parent_folder_id")
    private String parentFolderId;

    public String getFolderId() {
        return folderId;
    }

    public String getFolderUserId() {
        return folderUserId;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getParentFolderId() {
        return parentFolderId;
    }
}
