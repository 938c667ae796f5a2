/*
 * Gson model of the chat-connections reply.
 */
package com.meldeVex.activity.enquiryActivity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of chat/get-connections/{userid}: the people the user has chatted with.
 */
public class ChatListModel {
    @SerializedName("data")
    @Expose
    private List<ChatListData> data = new ArrayList<>();

    public List<ChatListData> getData() {
        return data;
    }
}
