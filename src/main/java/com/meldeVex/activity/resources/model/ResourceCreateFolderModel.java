/*
 * Gson fills statuscode and message from the reply. Neither field has a default value, so each
 * stays null when the server omits it.
 */
package com.meldeVex.activity.resources.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the create-folder requests. Only the message is shown.
 */
public class ResourceCreateFolderModel {

    @Expose
    @SerializedName("statuscode")
    private String statuscode;
    @Expose
    @SerializedName("message")
    private String message;

    public String getStatuscode() {
        return statuscode;
    }

    public String getMessage() {
        return message;
    }
}
