/*
 * Gson fills one user's account and profile strings. No field has a default, so each getter
 * returns null when its key is missing. Every field is a String, which keeps the whole object
 * serializable when it is passed as an argument.
 */
package com.meldeVex.activity.studentManagementActivity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One student of the institute. Serializable because the view and edit sheets receive it under
 * the "data" argument.
 */
public class InstituteStudentsData implements Serializable {

    /**
     * The id arrives and is kept as a string, not a number.
     */
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    @SerializedName("mobile_number")
    private String mobileNumber;
    @Expose
    @SerializedName("login_id")
    private String loginId;
    @Expose
    @SerializedName("time_zone")
    private String timeZone;
    @Expose
    @SerializedName("country")
    private String country;
    /**
     * enrolled_course is a single string, not a list; this class does not split it.
     */
    @Expose
    @SerializedName("enrolled_course")
    private String enrolledCourse;

    public String getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getCountry() {
        return country;
    }

    public String getEnrolledCourse() {
        return enrolledCourse;
    }
}
