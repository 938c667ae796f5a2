/*
 * A Gson-readable row for a multi-select list, pairing a display name and optional ids with a
 * ticked flag that the UI toggles.
 */
package com.meldeVex.activity.tutorShopActivity.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One name in a multiple-choice popup (classes, subjects, batches) and whether it is ticked. A
 * batch also carries its id; a batch read from group/get-group-list carries its group id.
 */
public class ClassListModel {
    /**
     * alternate lets Gson fill name from either a "name" key or a "group_name" key.
     */
    @SerializedName(value = "name", alternate = {"group_name"})
    @Expose
    private String name;
    @SerializedName("group_id")
    @Expose
    private String groupId;
    @SerializedName("batch_id")
    @Expose
    private String batch_id;
    /**
     * Carries no annotation; it is set by the constructors and by setSelected.
     */
    private boolean selected;

    /**
     * Leaves groupId and batch_id null.
     */
    public ClassListModel(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public ClassListModel(String name, boolean selected, String batch_id) {
        this.name = name;
        this.selected = selected;
        this.batch_id = batch_id;
    }

    public String getName() {
        return name;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getBatch_id() {
        return batch_id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
