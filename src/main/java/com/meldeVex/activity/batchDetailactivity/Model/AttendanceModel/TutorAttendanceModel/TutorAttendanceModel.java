/*
 * Gson wrapper of the tutor attendance reply, with the student rows and the selectable dates side
 * by side in Data.
 */
package com.meldeVex.activity.batchDetailactivity.Model.AttendanceModel.TutorAttendanceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of group/get-tutor-attendance: the batch's students with their attendance on the asked
 * date, and the class dates a tutor can pick.
 */
public class TutorAttendanceModel {
    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no data object.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getStatuscode() {
        return statuscode;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Unlike most replies here, these lists have no default. Either one is null when its key
         * is missing, so callers must check it before iterating.
         */
        @SerializedName("students")
        @Expose
        private ArrayList<StudentListData> students;
        @SerializedName("date_range")
        @Expose
        private ArrayList<DateRange> dateRange;

        public ArrayList<StudentListData> getStudents() {
            return students;
        }

        public ArrayList<DateRange> getDateRange() {
            return dateRange;
        }
    }
}
