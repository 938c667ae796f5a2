/*
 * Gson wrapper of the session list reply. It carries both a string statuscode and a boolean
 * status.
 */
package com.meldeVex.activity.batchDetailactivity.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of user/view-session: the sessions of one batch for one tab (upcoming, past or cancelled).
 */
public class SessionModel {
    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A boxed Boolean, so it is null when the key is missing, and unboxing it directly would throw
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Starts empty, so a missing data key gives an empty list.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<SessionData> data = new ArrayList<>();

    public String getStatuscode() {
        return statuscode;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public ArrayList<SessionData> getData() {
        return data;
    }
}
