/*
 * Gson target for a batch's test list, carrying the status code, the message and the TestListData
 * rows, read back through getters.
 */
package com.meldeVex.activity.batchDetailactivity.Model.testListModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of quiz/get-student-quiz: the tests of one batch for one student.
 */
public class TestListModal {
    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Empty by default, so a reply without data yields no tests rather than null.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<TestListData> data = new ArrayList<>();

    public String getStatuscode() {
        return statuscode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<TestListData> getData() {
        return data;
    }
}
