package com.meldeVex.activity.tutorTest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student's submission of a test. status is "published", "evaluated" or another state;
 * is_submited is false while the student has not finished the attempt.
 */
public class SubmissionListData {

    @SerializedName("student_id")
    @Expose
    private String studenttId;
    @SerializedName("student_name")
    @Expose
    private String studentName;
    @SerializedName("awarded_marks")
    @Expose
    private String awardedMarks;
    @SerializedName("date_time")
    @Expose
    private String dateTime;
    @SerializedName("rank")
    @Expose
    private String rank;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("is_submited")
    @Expose
    private boolean submited;

    public String getStudenttId() {
        return studenttId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getAwardedMarks() {
        return awardedMarks;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getRank() {
        return rank;
    }

    public String getStatus() {
        return status;
    }

    public boolean isSubmited() {
        return submited;
    }
}
