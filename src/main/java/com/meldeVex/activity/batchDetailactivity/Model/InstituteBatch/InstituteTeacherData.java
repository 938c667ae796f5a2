/*
 * Gson model of one assignable tutor plus a local selection flag.
 */
package com.meldeVex.activity.batchDetailactivity.Model.InstituteBatch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One institute tutor. checked is the selection in the assign-tutor popup, not part of the reply.
 */
public class InstituteTeacherData {
    @SerializedName("tutor_id")
    @Expose
    private String tutorId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Not annotated, so it is never read from the reply. It starts false on every parse, and the
     * popup changes it through setChecked.
     */
    private boolean checked;

    public String getTutorId() {
        return tutorId;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
