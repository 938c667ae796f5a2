package com.meldeVex.Notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification row. content_type picks the icon and the batch tab a tap opens; group_id is the
 * batch; status is "active" for a meeting that can still be joined.
 */
public class NotificationData {
    @SerializedName("notification_id")
    @Expose
    private String notificationId;
    @SerializedName("notification_text")
    @Expose
    private String notificationText;
    @SerializedName("created_time")
    @Expose
    private String createdTime;
    @SerializedName("content_type")
    @Expose
    private String contentType;
    @SerializedName("group_id")
    @Expose
    private String groupId;
    @SerializedName("status")
    @Expose
    private String status = "";

    public String getNotificationId() {
        return notificationId;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getContentType() {
        return contentType;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getStatus() {
        return status;
    }
}
