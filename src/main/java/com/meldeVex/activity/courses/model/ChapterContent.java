/*
 * Gson model of one chapter: its title, intro video, video time and description, plus its list of
 * items. It also holds one field set only on the device, which records whether the chapter's row
 * is expanded.
 */
package com.meldeVex.activity.courses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One chapter of a course. "selected" is local only: it holds whether the chapter row is expanded.
 */
public class ChapterContent {

    @SerializedName("chapter_title")
    @Expose
    private String chapterTitle;
    @SerializedName("chapter_video")
    @Expose
    private String chapterVideo;
    @SerializedName("chapter_video_time")
    @Expose
    private String chapterVideoTime;
    @SerializedName("chapter_description")
    @Expose
    private String chapterDescription;
    /**
     * The list starts empty, so a chapter whose reply has no "content" key gives an empty list
     * rather than null.
     */
    @SerializedName("content")
    @Expose
    private ArrayList<Content> content = new ArrayList<>();

    /**
     * Starts false, so every chapter starts collapsed.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public String getChapterVideo() {
        return chapterVideo;
    }

    public String getChapterVideoTime() {
        return chapterVideoTime;
    }

    public String getChapterDescription() {
        return chapterDescription;
    }

    public ArrayList<Content> getContent() {
        return content;
    }
}
