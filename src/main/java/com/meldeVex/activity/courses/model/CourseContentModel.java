/*
 * Gson model of the whole course-content reply: the status and message, then a Data object with
 * the course's description, its active batch id, counts, title and chapter list. The chapter list
 * and the can_view_solution flag are what the content adapters receive.
 */
package com.meldeVex.activity.courses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Whole "course_content" response of shop/get-public-page: the course description plus its
 * chapters and their contents.
 */
public class CourseContentModel {

    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("message")
    @Expose
    private String message;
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

    public static class Data {
        @SerializedName("description")
        @Expose
        private Description description;
        @SerializedName("batch_id")
        @Expose
        private String batchId;
        /**
         * The count arrives as a string, not a number, so callers must parse it themselves.
         */
        @SerializedName("free_content_count")
        @Expose
        private String free_content_count;
        @SerializedName("course_title")
        @Expose
        private String courseTitle;
        @SerializedName("total_video")
        @Expose
        private String totalVideo;
        @SerializedName("total_video_time")
        @Expose
        private String totalVideoTime;
        /**
         * No default is set, so this stays null if the reply has no chapter_content key.
         */
        @SerializedName("chapter_content")
        @Expose
        private ArrayList<ChapterContent> chapterContent;
        /**
         * A primitive boolean reads false when the key is absent, so every solution then stays
         * locked in both adapters.
         */
        @SerializedName("can_view_solution")
        @Expose
        private boolean canViewSolution;

        public Description getDescription() {
            return description;
        }

        public String getBatchId() {
            return batchId;
        }

        public String getFree_content_count() {
            return free_content_count;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public String getTotalVideo() {
            return totalVideo;
        }

        public String getTotalVideoTime() {
            return totalVideoTime;
        }

        public ArrayList<ChapterContent> getChapterContent() {
            return chapterContent;
        }

        public boolean getCanViewSolution() {
            return canViewSolution;
        }
    }
}
