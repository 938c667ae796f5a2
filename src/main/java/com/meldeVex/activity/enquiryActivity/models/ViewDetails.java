/*
 * Gson model of the form details of one enquiry. Every value is a string as the server sends it.
 */
package com.meldeVex.activity.enquiryActivity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What the student filled in on the enquiry form; passed to the details sheet in a Bundle.
 */
public class ViewDetails implements Serializable {
    /**
     * Serializable only works if every field is serializable too; all of these are Strings, and
     * any new field must keep that rule.
     */
    @SerializedName("student_name")
    @Expose
    private String studentName;
    @SerializedName("curriculum")
    @Expose
    private String curriculum;
    @SerializedName("class_name")
    @Expose
    private String class_name;
    @SerializedName("level")
    @Expose
    private String level;
    @SerializedName("age")
    @Expose
    private String age;
    @SerializedName("preference")
    @Expose
    private String preference;
    @SerializedName("created_ts")
    @Expose
    private String createdTs;
    @SerializedName("message")
    @Expose
    private String message;

    public String getStudentName() {
        return studentName;
    }

    public String getCurriculum() {
        return curriculum;
    }

    /**
     * The getter keeps the underscore of the field name class_name.
     */
    public String getClass_name() {
        return class_name;
    }

    public String getLevel() {
        return level;
    }

    public String getAge() {
        return age;
    }

    public String getPreference() {
        return preference;
    }

    public String getCreatedTs() {
        return createdTs;
    }

    public String getMessage() {
        return message;
    }
}
