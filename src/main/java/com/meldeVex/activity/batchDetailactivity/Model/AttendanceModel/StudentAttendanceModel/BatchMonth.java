/*
 * Gson model holding a single month label, which its getter returns unchanged.
 */
package com.meldeVex.activity.batchDetailactivity.Model.AttendanceModel.StudentAttendanceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One month in which the batch runs, e.g. "March 2024"; the month spinner lists these.
 */
public class BatchMonth {
    @SerializedName("month")
    @Expose
    private String month;

    public String getMonth() {
        return month;
    }
}
