/*
 * Gson model of a feed post, split into three nested static types: the content, the author and the
 * comments, each read from its own JSON object. Counters and timestamps stay strings as sent. The
 * getters return the stored objects and lists themselves, so edits through them change this post.
 */
package com.meldeVex.activity.batchDetailactivity.Model.postListModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meldeVex.activity.batchDetailactivity.Model.submitAssignMentModal.SubmitAssignmentAttachments;

import java.util.ArrayList;

/**
 * One post of a batch feed: who wrote it (activity_user_info), what it holds (activity_object)
 * and the comments under it.
 */
public class Feed {
    @SerializedName("activity_id")
    @Expose
    private String activityId;
    @SerializedName("activity_object_id")
    @Expose
    private String activityObjectId;
    @SerializedName("group_id")
    @Expose
    private String groupId;
    /**
     * A string timestamp; nothing here parses or formats it.
     */
    @SerializedName("created")
    @Expose
    private String created;
    /**
     * A string, so callers must parse it before doing arithmetic on it.
     */
    @SerializedName("like_count")
    @Expose
    private String likeCount;
    /**
     * activityObject and activityUserInfo are null when their keys are missing. comments, by
     * contrast, starts as an empty list.
     */
    @SerializedName("activity_object")
    @Expose
    private ActivityObject activityObject;
    @SerializedName("activity_user_info")
    @Expose
    private ActivityUserInfo activityUserInfo;
    @SerializedName("comments")
    @Expose
    private ArrayList<Comment> comments = new ArrayList<>();

    public String getActivityId() {
        return activityId;
    }

    public String getActivityObjectId() {
        return activityObjectId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getCreated() {
        return created;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public ActivityObject getActivityObject() {
        return activityObject;
    }

    public ActivityUserInfo getActivityUserInfo() {
        return activityUserInfo;
    }

    public ArrayList<Comment> getComments() {
        return comments;
    }

    /** The content of a post. */
    public static class ActivityObject {
        @SerializedName("user_id")
        @Expose
        private String userId;
        /**
         * A string as sent; nothing here interprets it.
         */
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("text")
        @Expose
        private String text;
        /**
         * Starts empty, so a text-only post has an empty list rather than null.
         */
        @SerializedName("attachments")
        @Expose
        private ArrayList<SubmitAssignmentAttachments> attachments = new ArrayList<>();

        public String getUserId() {
            return userId;
        }

        public String getStatus() {
            return status;
        }

        public String getText() {
            return text;
        }

        public ArrayList<SubmitAssignmentAttachments> getAttachments() {
            return attachments;
        }
    }

    /** The author of a post. */
    public static class ActivityUserInfo {
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * No default, so it is null when the key is missing, and image loading must allow for
         * that.
         */
        @SerializedName("profile_image")
        @Expose
        private String profileImage;

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getProfileImage() {
            return profileImage;
        }
    }

    /** One comment under a post. */
    public static class Comment {
        /**
         * A comment carries only the commenter's name, not a user id, so it cannot be matched to a
         * user from this object alone.
         */
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("content")
        @Expose
        private String content;
        /**
         * A string timestamp, kept unparsed like Feed.created.
         */
        @SerializedName("created")
        @Expose
        private String created;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getCreated() {
            return created;
        }
    }
}
