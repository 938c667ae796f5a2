/*
 * Gson wrapper of the student attendance reply. data nests two lists: the months to choose from,
 * and the day rows, each carrying a month label that ties it to one of those months.
 */
package com.meldeVex.activity.batchDetailactivity.Model.AttendanceModel.StudentAttendanceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of group/get-student-attendance: the months of the batch and the student's attendance on
 * each class day.
 */
public class StudentAttendanceModel {
    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no data object, so callers must check it before reaching the lists.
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

    /**
     * Both lists start empty, so a data object missing either key still yields an empty list.
     */
    public static class Data {
        @SerializedName("batch_months")
        @Expose
        private ArrayList<BatchMonth> batchMonths = new ArrayList<>();
        @SerializedName("student_attendance_data")
        @Expose
        private ArrayList<BatchAttendance> studentAttendanceData = new ArrayList<>();

        public ArrayList<BatchMonth> getBatchMonths() {
            return batchMonths;
        }

        public ArrayList<BatchAttendance> getStudentAttendanceData() {
            return studentAttendanceData;
        }
    }
}
