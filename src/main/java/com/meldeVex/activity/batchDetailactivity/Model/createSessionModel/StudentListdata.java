/*
 * Gson model of one batch member plus a local selection flag.
 */
package com.meldeVex.activity.batchDetailactivity.Model.createSessionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student of a batch. checked is the selection in a student popup, not part of the reply.
 */
public class StudentListdata {
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Kept as a string, so leading zeros and any formatting stay exactly as sent.
     */
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    /**
     * Not annotated, so Gson never fills it from the reply. It starts false on every parse, and
     * only setChecked changes it.
     */
    private boolean checked;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
