package com.meldeVex.Notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of user/notification-list/{userid}/{page}.
 */
public class NotificationModel {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("notifications")
        @Expose
        private ArrayList<NotificationData> notifications = new ArrayList<>();

        public ArrayList<NotificationData> getNotifications() {
            return notifications;
        }
    }
}
