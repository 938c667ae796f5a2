/*
 * Gson fills one shop entry. The empty-string defaults keep ShopAdapter's equalsIgnoreCase calls
 * on is_enquiry and content_pricing, and its toUpperCase on currency, working when a key is
 * absent. The Integer ids and cover_photo_url have no default and stay null when missing.
 */
package com.meldeVex.activity.shop.fragment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of the student shop.
 */
public class ShopData {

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
    @SerializedName("sub_title")
    @Expose
    private String subTitle = "";
    /**
     * ShopAdapter stores this value as the shop_type preference when the row is tapped.
     */
    @SerializedName("course_type")
    @Expose
    private String courseType = "";
    @SerializedName("course_format")
    @Expose
    private String courseFormat = "";
    @SerializedName("curriculum")
    @Expose
    private String curriculum = "";
    @SerializedName("class")
    @Expose
    private String class_ = "";
    @SerializedName("subject")
    @Expose
    private String subject = "";
    /**
     * Only "paid" (any case) makes ShopAdapter show a price; the empty default and any other value
     * show the free label.
     */
    @SerializedName("content_pricing")
    @Expose
    private String contentPricing = "";
    @SerializedName("currency")
    @Expose
    private String currency = "";
    /**
     * Kept as text and shown as sent after the upper-cased currency; no number parsing happens.
     */
    @SerializedName("amount")
    @Expose
    private String amount = "";
    /**
     * "yes" (any case) makes ShopAdapter swap the free button for the enquiry panel.
     */
    @SerializedName("is_enquiry")
    @Expose
    private String is_enquiry = "";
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

    public String getSubTitle() {
        return subTitle;
    }

    public String getCourseType() {
        return courseType;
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

    public String getContentPricing() {
        return contentPricing;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAmount() {
        return amount;
    }

    public String getIs_enquiry() {
        return is_enquiry;
    }

    public String getCover_photo_url() {
        return cover_photo_url;
    }
}
