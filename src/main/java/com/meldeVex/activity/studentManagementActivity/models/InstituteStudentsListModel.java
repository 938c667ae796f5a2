/*
 * Gson maps statuscode, message and a data array whose entries become InstituteStudentsData. The
 * list starts empty, so a reply with no data key gives an empty list, while statuscode and message
 * stay null.
 */
package com.meldeVex.activity.studentManagementActivity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of user/get-institute-users: the institute's users of the requested type.
 */
public class InstituteStudentsListModel {

    @Expose
    @SerializedName("statuscode")
    private String statuscode;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<InstituteStudentsData> data = new ArrayList<>();

    public String getStatuscode() {
        return statuscode;
    }

    public String getMessage() {
        return message;
    }

    public List<InstituteStudentsData> getData() {
        return data;
    }
}
