/*
 * Gson target for the reply that copies a library assignment into a batch, carrying the status,
 * the message and the single new AssaignmentData record.
 */
package com.meldeVex.activity.batchDetailactivity.Model.selectAssignmentFromLibrary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meldeVex.activity.batchDetailactivity.Model.AssaignmentData;

/**
 * Reply of assignments-teacher/add-assignment-from-library: the batch assignment made from the
 * library one, which CreateNewAssignmentFragment then opens for editing.
 */
public class CreateAssignmentFromLibraryModel {
    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * One object rather than a list, because the reply names only the assignment just created; it
     * is null when the reply has no data key.
     */
    @SerializedName("data")
    @Expose
    private AssaignmentData data;

    public String getStatuscode() {
        return statuscode;
    }

    public String getMessage() {
        return message;
    }

    public AssaignmentData getData() {
        return data;
    }
}
