/*
 * Gson model of one date string; nothing here parses it or checks its format.
 */
package com.meldeVex.activity.batchDetailactivity.Model.AttendanceModel.TutorAttendanceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One class date (yyyy-MM-dd) of the batch.
 */
public class DateRange {
    @SerializedName("date")
    @Expose
    private String date;

    public String getDate() {
        return date;
    }
}
