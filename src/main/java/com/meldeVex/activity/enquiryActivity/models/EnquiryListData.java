/*
 * Gson model of one enquiry row. The nested details are kept for the details sheet.
 */
package com.meldeVex.activity.enquiryActivity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One enquiry a student sent about a course (name), by subject or by skill.
 */
public class EnquiryListData {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("student_id")
    @Expose
    private String studentId;
    @SerializedName("student_name")
    @Expose
    private String studentName;
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    @SerializedName("created_ts")
    @Expose
    private String createdTs;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * subject and skill start empty, so whichever one the JSON leaves out reads as "" rather than
     * null.
     */
    @SerializedName("subject")
    @Expose
    private String subject = "";
    @SerializedName("skill")
    @Expose
    private String skill = "";
    /**
     * Null when the JSON has no "view_details" object.
     */
    @SerializedName("view_details")
    @Expose
    private ViewDetails viewDetails;

    public String getId() {
        return id;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getCreatedTs() {
        return createdTs;
    }

    public String getSource() {
        return source;
    }

    public String getName() {
        return name;
    }

    public String getSubject() {
        return subject;
    }

    public String getSkill() {
        return skill;
    }

    /**
     * Returns the same object each time, not a copy.
     */
    public ViewDetails getViewDetails() {
        return viewDetails;
    }
}
