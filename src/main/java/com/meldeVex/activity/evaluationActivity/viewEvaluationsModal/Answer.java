/*
 * Gson model of one answer option.
 */
package com.meldeVex.activity.evaluationActivity.viewEvaluationsModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One option of an evaluated TF, MCQ or MCQMA question. isSelected is "1" for an option the
 * student chose and "0" otherwise.
 */
public class Answer implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("is_selected")
    @Expose
    private String isSelected;

    public String getName() {
        return name;
    }

    /**
     * A string, so callers must compare it with "1", not treat it as a boolean.
     */
    public String getIsSelected() {
        return isSelected;
    }
}
