/*
 * Gson model of one attendance row. All four fields are strings as sent, and nothing here parses
 * or checks them.
 */
package com.meldeVex.activity.batchDetailactivity.Model.AttendanceModel.StudentAttendanceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The student's attendance on one class day. month matches a BatchMonth label.
 */
public class BatchAttendance {
    /**
     * Kept as text; grouping days by month depends on it equalling the BatchMonth label character
     * for character.
     */
    @SerializedName("month")
    @Expose
    private String month;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * date and day arrive separately; day is not derived from date here.
     */
    @SerializedName("day")
    @Expose
    private String day;
    /** Present, Absent, Holiday or Not Marked. */
    @SerializedName("attendance")
    @Expose
    private String attendance;

    public String getMonth() {
        return month;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getAttendance() {
        return attendance;
    }
}
