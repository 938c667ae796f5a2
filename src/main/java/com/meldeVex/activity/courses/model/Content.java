/*
 * Gson model of one chapter item as the server sends it, plus one field kept only on the device
 * for the offline-save state. The adapters read type, value, video_id and is_free_content to
 * decide how the item is opened, locked or saved.
 */
package com.meldeVex.activity.courses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of a chapter: a video, a document, a test or an assignment. value holds its URL (or the
 * quiz / assignment id for tests and assignments). downloadProgress is local only: 0 not saved, 1
 * saving, 2 saved for offline use.
 */
public class Content {

    @SerializedName("content_id")
    @Expose
    private String contentId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("value")
    @Expose
    private String value;
    /**
     * When not blank, the item plays in the YouTube player, and saving it offline is not offered.
     */
    @SerializedName("video_id")
    @Expose
    private String videoId;
    @SerializedName("duration")
    @Expose
    private String duration;
    /**
     * Counts as free only when it reads "yes", trimmed and in any case.
     */
    @SerializedName("is_free_content")
    @Expose
    private String is_free_content;

    /**
     * Holds 0 when nothing is known, because an int field starts at zero.
     */
    private int downloadProgress;

    public String getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getDuration() {
        return duration;
    }

    public String getIs_free_content() {
        return is_free_content;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }
}
