/*
 * Holds one folder as Gson reads it; all four values, the count included, stay Strings.
 */
package com.meldeVex.activity.test_library.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One test library folder (a batch): its name, when it was created and how many tests it holds.
 */
public class TestLibraryData {

    /**
     * Exposed through getGroupId but not shown by the library rows.
     */
    @SerializedName("group_id")
    @Expose
    private String groupId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("created")
    @Expose
    private String created;
    /**
     * May be null; the library row then shows 0.
     */
    @SerializedName("test_count")
    @Expose
    private String testCount;

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getCreated() {
        return created;
    }

    public String getTestCount() {
        return testCount;
    }
}
