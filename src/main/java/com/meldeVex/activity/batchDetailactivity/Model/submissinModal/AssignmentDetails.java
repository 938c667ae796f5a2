/*
 * Gson target for a student's permissions on one assignment, nested in SubmissionModal's data; the
 * field defaults give the locked state when the reply leaves keys out.
 */
package com.meldeVex.activity.batchDetailactivity.Model.submissinModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meldeVex.activity.batchDetailactivity.Model.submitAssignMentModal.SubmitAssignmentAttachments;

import java.util.ArrayList;

/**
 * What a student may do with an assignment: submit (can_submit "0" locks it, button_title labels
 * the submit button) and view the tutor's solution.
 */
public class AssignmentDetails {
    /**
     * Boxed Boolean that defaults to false, so a reply without this key leaves the solution
     * hidden.
     */
    @SerializedName("can_view_solution")
    @Expose
    private Boolean canViewSolution = false;
    /**
     * Kept as a string flag; because it defaults to "0", a reply that omits the key leaves
     * submitting locked.
     */
    @SerializedName("can_submit")
    @Expose
    private String canSubmit = "0";
    @SerializedName("button_title")
    @Expose
    private String buttonTitle;
    @SerializedName("solution")
    @Expose
    private ArrayList<SubmitAssignmentAttachments> solution = new ArrayList<>();

    public Boolean getCanViewSolution() {
        return canViewSolution;
    }

    public String getCanSubmit() {
        return canSubmit;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public ArrayList<SubmitAssignmentAttachments> getSolution() {
        return solution;
    }

    /**
     * The only setter in the class, letting callers replace the solution attachments after
     * parsing.
     */
    public void setSolution(ArrayList<SubmitAssignmentAttachments> solution) {
        this.solution = solution;
    }
}
