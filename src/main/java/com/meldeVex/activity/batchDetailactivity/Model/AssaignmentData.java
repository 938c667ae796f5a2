/*
 * Gson model of one assignment as the server sends it. The getters return the stored values and
 * lists themselves, so a caller that edits a returned list changes this object. Dates and times
 * stay the strings the server sent; nothing here parses them.
 */
package com.meldeVex.activity.batchDetailactivity.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meldeVex.activity.batchDetailactivity.Model.submitAssignMentModal.SubmitAssignmentAttachments;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One assignment of a batch or course. Serializable, so it travels whole as the
 * "assignment_details" extra and the "data" argument of CreateNewAssignmentFragment.
 */
public class AssaignmentData implements Serializable {
    @SerializedName("assignment_id")
    @Expose
    private String assignmentId;
    @SerializedName("group_id")
    @Expose
    private String groupId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The assign date and time, and the due date and time, arrive as separate strings, so any
     * ordering or deadline check has to join each pair itself.
     */
    @SerializedName("assign_date")
    @Expose
    private String assignDate;
    @SerializedName("assign_time")
    @Expose
    private String assignTime;
    @SerializedName("due_date")
    @Expose
    private String dueDate;
    @SerializedName("due_time")
    @Expose
    private String dueTime;
    /** "1" once published; anything else is a draft. */
    @SerializedName("publish_status")
    @Expose
    private String publishStatus;
    /**
     * Both lists start empty, so a reply without the key leaves an empty list rather than null; an
     * explicit JSON null still overwrites it. Because this class is Serializable, the list
     * elements must be Serializable too when the object is passed as an extra.
     */
    @SerializedName("attachments")
    @Expose
    private ArrayList<SubmitAssignmentAttachments> attachments = new ArrayList<>();
    @SerializedName("solution")
    @Expose
    private ArrayList<SubmitAssignmentAttachments> solution = new ArrayList<>();

    public String getAssignmentId() {
        return assignmentId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAssignDate() {
        return assignDate;
    }

    public String getAssignTime() {
        return assignTime;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getDueTime() {
        return dueTime;
    }

    public String getPublishStatus() {
        return publishStatus;
    }

    public ArrayList<SubmitAssignmentAttachments> getAttachments() {
        return attachments;
    }

    public ArrayList<SubmitAssignmentAttachments> getSolution() {
        return solution;
    }
}
