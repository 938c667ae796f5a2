/*
 * Gson maps the reply onto Data. The section list starts empty, so a reply without "section" still
 * yields an empty list, while contentPricing stays null when it is absent.
 */
package com.meldeVex.stepShopActivity.model.videoCourseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of shop/get-course-setup: the course's pricing and its content sections.
 */
public class VideoCourseModel {

    /**
     * Has no getter, so only Gson's reflection sets it.
     */
    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("content_pricing")
        @Expose
        private String contentPricing;
        @SerializedName("section")
        @Expose
        private ArrayList<VideosSectionModel> section = new ArrayList<>();

        public String getContentPricing() {
            return contentPricing;
        }

        public ArrayList<VideosSectionModel> getSection() {
            return section;
        }
    }
}
