/*
 * Gson wrapper of the feed reply; the posts sit one level down, in Data.feeds.
 */
package com.meldeVex.activity.batchDetailactivity.Model.postListModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of user/get-group-feeds: the posts of one batch feed.
 */
public class PostModal {
    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no data object, so callers must check it before reading feeds.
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
     * feeds starts empty, so a feed with no posts gives an empty list.
     */
    public static class Data {
        @SerializedName("feeds")
        @Expose
        private ArrayList<Feed> feeds = new ArrayList<>();

        public ArrayList<Feed> getFeeds() {
            return feeds;
        }
    }
}
