/*
 * Holds one course from the marketplace list response, filled by Gson from the JSON keys named in
 * @SerializedName. Only isAdded can change after parsing, through setIsAdded.
 */
package com.meldeVex.marketPlace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One marketplace course; is_added is "1" once it is in the user's shop.
 */
public class MarketplaceData {
    @SerializedName("course_id")
    @Expose
    private String courseId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("curriculum")
    @Expose
    private String curriculum;
    /**
     * Named class_ because class is a reserved word in Java; the JSON key is still "class".
     */
    @SerializedName("class")
    @Expose
    private String class_;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("cover_photo_url")
    @Expose
    private String coverPhotoUrl;
    /**
     * The "0" default stays when the key is absent, because the class's implicit no-arg
     * constructor runs this initializer before Gson fills fields.
     */
    @SerializedName("is_added")
    @Expose
    private String isAdded = "0";

    public String getCourseId() {
        return courseId;
    }

    public String getName() {
        return name;
    }

    public String getCurriculum() {
        return curriculum;
    }

    public String getClass_() {
        return class_;
    }

    public String getSubject() {
        return subject;
    }

    public String getCoverPhotoUrl() {
        return coverPhotoUrl;
    }

    public String getIsAdded() {
        return isAdded;
    }

    public void setIsAdded(String isAdded) {
        this.isAdded = isAdded;
    }
}
