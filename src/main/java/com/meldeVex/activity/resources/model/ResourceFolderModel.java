/*
 * Unlike the list replies, data here is one nested object with no default. getData returns null
 * whenever the reply carries no data key, so read folders or objects only after checking it.
 */
package com.meldeVex.activity.resources.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of a resource folder listing.
 */
public class ResourceFolderModel {

    @Expose
    @SerializedName("statuscode")
    private String statuscode;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private ResourceFolderDataModel data;

    public String getStatuscode() {
        return statuscode;
    }

    public String getMessage() {
        return message;
    }

    public ResourceFolderDataModel getData() {
        return data;
    }
}
