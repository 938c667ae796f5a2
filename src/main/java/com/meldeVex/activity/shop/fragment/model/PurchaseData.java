/*
 * Gson fills one purchase entry. The string fields default to the empty string, so a missing key
 * shows as blank text in PurchaseAdapter's rows instead of "null". The two Integer ids and
 * cover_photo_url have no default and stay null when absent.
 */
package com.meldeVex.activity.shop.fragment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item the student has bought or added for free.
 */
public class PurchaseData {

    /**
     * Integer rather than int, so a missing id stays null, and PurchaseAdapter's "" + id then
     * passes the text "null".
     */
    @SerializedName("course_id")
    @Expose
    private Integer courseId;
    @SerializedName("active_batch_id")
    @Expose
    private Integer activeBatchId;
    @SerializedName("course_name")
    @Expose
    private String courseName = "";
    @SerializedName("name")
    @Expose
    private String name = "";
    @SerializedName("course_format")
    @Expose
    private String courseFormat = "";
    @SerializedName("curriculum")
    @Expose
    private String curriculum = "";
    /**
     * The JSON key class is a Java keyword, so the field carries a trailing underscore.
     */
    @SerializedName("class")
    @Expose
    private String class_ = "";
    @SerializedName("subject")
    @Expose
    private String subject = "";
    @SerializedName("purchase_date")
    @Expose
    private String purchaseDate = "";
    @SerializedName("chk_q_and_a")
    @Expose
    private String chkQandA = "";
    /**
     * No default. PurchaseAdapter checks for both null and empty before loading the cover.
     */
    @SerializedName("cover_photo_url")
    @Expose
    private String cover_photo_url;

    public Integer getCourseId() {
        return courseId;
    }

    public Integer getActiveBatchId() {
        return activeBatchId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getName() {
        return name;
    }

    public String getCourseFormat() {
        return courseFormat;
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

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getChkQandA() {
        return chkQandA;
    }

    public String getCover_photo_url() {
        return cover_photo_url;
    }
}
