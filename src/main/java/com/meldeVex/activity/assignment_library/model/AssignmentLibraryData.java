/*
 * Gson model for one folder entry, filled straight from JSON through the three exposed fields; the
 * class has no setters, so the values stay as the reply gave them, and the count stays text.
 */
package com.meldeVex.activity.assignment_library.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One assignment library folder; group_id is the folder's id. Serializable, so it goes whole as
 * the "data" extra of AssignmentListFromLibraryActivity.
 */
public class AssignmentLibraryData implements Serializable {
    @SerializedName("group_id")
    @Expose
    private String groupId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Kept as a String, so nothing here parses or checks it; anything that needs it as a number
     * has to convert it.
     */
    @SerializedName("assignment_count")
    @Expose
    private String assignmentCount;

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getAssignmentCount() {
        return assignmentCount;
    }
}
