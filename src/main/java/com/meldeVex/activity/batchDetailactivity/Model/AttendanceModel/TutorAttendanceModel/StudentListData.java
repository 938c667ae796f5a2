/*
 * Gson model of one student row in the tutor's attendance view.
 */
package com.meldeVex.activity.batchDetailactivity.Model.AttendanceModel.TutorAttendanceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student of the batch with the attendance marked for the asked date (Present, Absent,
 * Holiday or Not Marked).
 */
public class StudentListData {
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Defaults to "Not Marked" when the reply omits the key, so an unmarked student still has a
     * status to show. An explicit null overwrites the default.
     */
    @SerializedName("attendance")
    @Expose
    private String attendance = "Not Marked";

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAttendance() {
        return attendance;
    }
}
