/*
 * Holds one content item as Gson reads and writes it under the content_title, content_url and
 * dashboard_view keys. The two string getters turn null into an empty string, so the adapters can
 * call isEmpty and setText on them directly. dashboard_view starts as "no", and its getter has no
 * null guard, so a null from a reply or a setter comes back as null.
 */
package com.meldeVex.stepShopActivity.model.videoCourseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of a content section: its title, its URL (a video link or a study-notes file) and
 * whether it is shown on the dashboard.
 */
public class VideosContentModel {

    @SerializedName("content_title")
    @Expose
    private String contentTitle = "";
    @SerializedName("content_url")
    @Expose
    private String contentUrl = "";
    @SerializedName("dashboard_view")
    @Expose
    private String dashboard_view = "no";

    public String getContentTitle() {
        return contentTitle == null ? "" : contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContentUrl() {
        return contentUrl == null ? "" : contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getDashboard_view() {
        return dashboard_view;
    }

    public void setDashboard_view(String dashboard_view) {
        this.dashboard_view = dashboard_view;
    }
}
