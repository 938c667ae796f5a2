package com.meldeVex.activity.tutorShopActivity.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One name in a multiple-choice popup (classes, subjects, batches) and whether it is ticked.
 * A batch carries its batch_id; a group read from group/get-group-list carries its group_id.
 */
public class ClassListModel {
    private String name;
    private boolean selected;
    private String batch_id;
    @SerializedName("group_id")
    private String groupId;

    public ClassListModel(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public ClassListModel(String name, boolean selected, String batchId) {
        this(name, selected);
        this.batch_id = batchId;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getBatch_id() {
        return batch_id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
