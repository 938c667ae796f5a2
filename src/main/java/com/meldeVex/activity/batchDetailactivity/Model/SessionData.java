/*
 * Carries one scheduled session as Gson reads it: tutor, date and time strings, the student and
 * assigned-tutor lists, recording links, course id and amount, and two boolean flags. Each field
 * has @SerializedName with its JSON key and @Expose, so it is kept even by a Gson built to skip
 * unexposed fields. Accessors only pass values through. Because the class is Serializable, a whole
 * session can be put in a Bundle or Intent extra. That works only if AssignedTutorsSession is also
 * Serializable whenever assignedTutors is non-null.
 */
package com.meldeVex.activity.batchDetailactivity.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionData implements Serializable {
    @SerializedName("tutorId")
    @Expose
    private String tutorId;
    @SerializedName("selectedTutor")
    @Expose
    private String selectedTutor;
    /**
     * The date, fromTime, toTime and startingIn values are stored as the text that was sent.
     * Nothing here parses or compares them, so any ordering or formatting is left to callers.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("startingIn")
    @Expose
    private String startingIn;
    @SerializedName("cancelReason")
    @Expose
    private String cancelReason;
    @SerializedName("fromTime")
    @Expose
    private String fromTime;
    @SerializedName("toTime")
    @Expose
    private String toTime;
    @SerializedName("sessionId")
    @Expose
    private String sessionId;
    /**
     * Unlike the other fields, this list is package-private, so code in the same package can reach
     * it without the getter.
     */
    @SerializedName("students")
    @Expose
    ArrayList<String> students;
    @SerializedName("recordingUrl")
    @Expose
    private String recordingUrl;
    /**
     * Booleans default to false when the JSON omits the key, so a missing canViewButtons or
     * session_paid reads the same as an explicit false.
     */
    @SerializedName("canViewButtons")
    @Expose
    private boolean canViewButtons;
    @SerializedName("topics")
    @Expose
    private String topics;
    @SerializedName("assignedTutors")
    @Expose
    private ArrayList<AssignedTutorsSession> assignedTutors;

    @SerializedName("recordingUrlmp4")
    @Expose
    private String recordingUrlmp4;
    @SerializedName("course_id")
    @Expose
    private String course_id;
    /**
     * The amount is text. Any arithmetic first needs a parse, and Integer or Double parsing throws
     * on null or non-numeric text.
     */
    @SerializedName("course_amount")
    @Expose
    private String course_amount;
    @SerializedName("session_paid")
    @Expose
    private boolean session_paid;



    public String getSelectedTutor() {
        return selectedTutor;
    }

    public void setSelectedTutor(String selectedTutor) {
        this.selectedTutor = selectedTutor;
    }

    public String getTutorId() {
        return tutorId;
    }

    public void setTutorId(String tutorId) {
        this.tutorId = tutorId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartingIn() {
        return startingIn;
    }

    public void setStartingIn(String startingIn) {
        this.startingIn = startingIn;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it change this
     * session too. It is null when the JSON had no students key.
     */
    public ArrayList<String> getStudents() {
        return students;
    }

    public void setStudents(ArrayList<String> students) {
        this.students = students;
    }

    public String getRecordingUrl() {
        return recordingUrl;
    }

    public void setRecordingUrl(String recordingUrl) {
        this.recordingUrl = recordingUrl;
    }

    public boolean isCanViewButtons() {
        return canViewButtons;
    }

    public void setCanViewButtons(boolean canViewButtons) {
        this.canViewButtons = canViewButtons;
    }

    public String getTopics() {
        return topics;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

    /**
     * Also returns the stored list directly. Its elements are AssignedTutorsSession objects, which
     * must be Serializable for this session to serialize.
     */
    public ArrayList<AssignedTutorsSession> getAssignedTutors() {
        return assignedTutors;
    }

    public void setAssignedTutors(ArrayList<AssignedTutorsSession> assignedTutors) {
        this.assignedTutors = assignedTutors;
    }

    public String getRecordingUrlmp4() {
        return recordingUrlmp4;
    }

    public void setRecordingUrlmp4(String recordingUrlmp4) {
        this.recordingUrlmp4 = recordingUrlmp4;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_amount() {
        return course_amount;
    }

    public void setCourse_amount(String course_amount) {
        this.course_amount = course_amount;
    }

    public boolean isSession_paid() {
        return session_paid;
    }

    public void setSession_paid(boolean session_paid) {
        this.session_paid = session_paid;
    }
}
