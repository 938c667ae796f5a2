/*
 * Gson wrapper of a resource listing. The folders and files of one level come as two separate
 * lists inside Data, so callers handle them apart: folders as ResourceInnerData and files as
 * ResourceFileModal.
 */
package com.meldeVex.activity.batchDetailactivity.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of user/get-group-documents: the folders and files at one level of a batch's resources.
 */
public class ResourceModel {
    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no data object.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getStatuscode() {
        return statuscode;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Both lists start empty, so a level with no folders or no files yields an empty list.
     */
    public static class Data {
        @SerializedName("folders")
        @Expose
        private ArrayList<ResourceInnerData> folders = new ArrayList<>();
        @SerializedName("objects")
        @Expose
        private ArrayList<ResourceFileModal> objects = new ArrayList<>();

        public ArrayList<ResourceInnerData> getFolders() {
            return folders;
        }

        public ArrayList<ResourceFileModal> getObjects() {
            return objects;
        }
    }
}
