/*
 * Holds a section title and its item list under section_title and content. getSectionTitle reports
 * null as an empty string. getContent creates the list on first read and keeps it, so items that
 * callers add to the returned list stay in the model.
 */
package com.meldeVex.stepShopActivity.model.videoCourseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One section of a course's content: a title and its items. Read from shop/get-course-setup and
 * sent back to shop/create-shop-content under the same keys.
 */
public class VideosSectionModel {

    @SerializedName("section_title")
    @Expose
    private String sectionTitle;
    @SerializedName("content")
    @Expose
    private ArrayList<VideosContentModel> content;

    public VideosSectionModel(String sectionTitle, ArrayList<VideosContentModel> content) {
        this.sectionTitle = sectionTitle;
        this.content = content;
    }

    public String getSectionTitle() {
        return sectionTitle == null ? "" : sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    /**
     * Once the list exists, Gson writes it as an empty array instead of leaving out the null
     * field, as Gson does by default.
     */
    public ArrayList<VideosContentModel> getContent() {
        if (content == null) {
            content = new ArrayList<>();
        }
        return content;
    }
}
