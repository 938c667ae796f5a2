/*
 * Gson model for one library assignment: the ids of the entry and of its folder, the title and
 * description text, and two file lists. Both lists reuse the submission attachment type, one for
 * the task files and one for the solution files.
 */
package com.meldeVex.activity.assignment_library.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meldeVex.activity.batchDetailactivity.Model.submitAssignMentModal.SubmitAssignmentAttachments;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One assignment kept in the library. Serializable, so it goes whole into the "data" argument of
 * the edit/delete sheets and the "assignment_details" extra of the detail screen.
 */
public class AssignmentListLibraryData implements Serializable {
    /**
     * Identifies this entry in the library; groupId below carries the same group_id key that
     * AssignmentLibraryData uses for the folder id.
     */
    @SerializedName("assignment_library_id")
    @Expose
    private String assignmentLibraryId;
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
     * Both lists start empty, so a reply that omits either key yields an empty list rather than
     * null; an explicit JSON null would still set null.
     */
    @SerializedName("attachments")
    @Expose
    private ArrayList<SubmitAssignmentAttachments> attachments = new ArrayList<>();
    @SerializedName("solution")
    @Expose
    private ArrayList<SubmitAssignmentAttachments> solution = new ArrayList<>();

    public String getAssignmentLibraryId() {
        return assignmentLibraryId;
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

    public ArrayList<SubmitAssignmentAttachments> getAttachments() {
        return attachments;
    }

    public ArrayList<SubmitAssignmentAttachments> getSolution() {
        return solution;
    }
}
