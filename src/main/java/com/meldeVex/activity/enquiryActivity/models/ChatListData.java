/*
 * Gson model of one chat connection. All values stay as strings from the server.
 */
package com.meldeVex.activity.enquiryActivity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chat connection: the other user and the last message exchanged.
 */
public class ChatListData {
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("created_ts")
    @Expose
    private String createdTs;

    /**
     * The id of the other user, which ChatListAdapter passes on as "receiverId".
     */
    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedTs() {
        return createdTs;
    }
}
