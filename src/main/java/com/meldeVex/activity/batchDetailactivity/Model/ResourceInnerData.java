/*
 * Gson model of one resource folder. Only parent_folder_id and folder_created_by have defaults;
 * the other fields are null when their keys are missing.
 */
package com.meldeVex.activity.batchDetailactivity.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One folder of a batch's resources. A folder linked from the resource library carries its
 * library folder in parent_folder_id; a folder made in the batch has it empty.
 */
public class ResourceInnerData {
    @SerializedName("folder_id")
    @Expose
    private String folderId;
    @SerializedName("folder_user_id")
    @Expose
    private String folderUserId;
    @SerializedName("folder_name")
    @Expose
    private String folderName;
    /**
     * Defaults to "" so that a folder without the key reads as made in the batch, and isEmpty can
     * be called without a null check. An explicit JSON null still replaces it.
     */
    @SerializedName("parent_folder_id")
    @Expose
    private String parent_folder_id = "";
    /**
     * Also defaults to "" when the key is missing.
     */
    @SerializedName("folder_created_by")
    @Expose
    private String folder_created_by = "";

    public String getFolderId() {
        return folderId;
    }

    public String getFolderUserId() {
        return folderUserId;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getParent_folder_id() {
        return parent_folder_id;
    }

    public String getFolder_created_by() {
        return folder_created_by;
    }
}
