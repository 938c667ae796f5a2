/*
 * Maps one test entry from a JSON list onto fields by @SerializedName. Most values are kept as
 * strings even where they look numeric, such as total_points, my_marks or remaining_attempts.
 * Getters and setters only pass values through, and nothing is parsed, checked or derived.
 * TeacherTestListAdapter reads the title, due date, status, auto_publish, course_curriculum and
 * quiz id from it. It also hands a whole instance to the edit dialog as a Serializable bundle
 * extra, which works because the class implements Serializable.
 */
package com.meldeVex.activity.batchDetailactivity.Model.testListModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for one test in a list, a student's or a tutor's (TeacherTestListAdapter).
 */
public class TestListData implements Serializable {

    /**
     * A boxed Integer, so it stays null when quiz_id is absent. The adapter turns it into text by
     * string concatenation, which gives "null" in that case rather than throwing.
     */
    @SerializedName("quiz_id")
    @Expose
    private Integer quizId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("due_date")
    @Expose
    private String dueDate;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Attempt counts arrive as strings. For example, remaining_attempts "2" must be parsed before
     * it can be compared with a number or decremented.
     */
    @SerializedName("all_attempts")
    @Expose
    private String allAttempts;
    @SerializedName("timelimit")
    @Expose
    private String timelimit;
    @SerializedName("total_attempts")
    @Expose
    private String totalAttempts;
    @SerializedName("remaining_attempts")
    @Expose
    private String remainingAttempts;
    /**
     * The take_test and retake_test values are not interpreted here. Any test of what they mean is
     * left to the screens that read them.
     */
    @SerializedName("take_test")
    @Expose
    private String takeTest;
    @SerializedName("retake_test")
    @Expose
    private String retakeTest;
    @SerializedName("all_questions")
    @Expose
    private String allQuestions;
    /**
     * is_evaluated is text, not a boolean, so callers compare its string value.
     */
    @SerializedName("is_evaluated")
    @Expose
    private String isEvaluated;
    @SerializedName("total_points")
    @Expose
    private String totalPoints;
    @SerializedName("my_marks")
    @Expose
    private String myMarks;
    @SerializedName("time")
    @Expose
    private String time;

    /**
     * These accessors sit above the field they read. Field order has no effect on the Gson
     * mapping, which goes by the annotation.
     */
    public String getPublish_status() {
        return publish_status;
    }

    public void setPublish_status(String publish_status) {
        this.publish_status = publish_status;
    }

    @SerializedName("publish_status")
    @Expose
    private String publish_status;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    @SerializedName("rank")
    @Expose
    private String rank;

    public int getIs_practice() {
        return is_practice;
    }

    public void setIs_practice(int is_practice) {
        this.is_practice = is_practice;
    }

    /**
     * A primitive int, so an absent is_practice key leaves 0, unlike the boxed quizId, which stays
     * null.
     */
    @SerializedName("is_practice")
    @Expose
    private int is_practice;

    public String getAnalytic_url() {
        return analytic_url;
    }

    public void setAnalytic_url(String analytic_url) {
        this.analytic_url = analytic_url;
    }

    @SerializedName("analytic_url")
    @Expose
    private String analytic_url;

    public int getIsAdaptive() {
        return isAdaptive;
    }

    public void setIsAdaptive(int isAdaptive) {
        this.isAdaptive = isAdaptive;
    }

    /**
     * Also primitive and 0 when is_adaptive is missing. The Java name drops the underscore, while
     * the JSON key keeps it.
     */
    @SerializedName("is_adaptive")
    @Expose
    private int isAdaptive;



    /**
     * attempt_id is a primitive int read as 0 when absent. Its getter and setter come further
     * down.
     */
    @SerializedName("attempt_id")
    @Expose
    private int attemptId;

    public String getAllQuestions() {
        return allQuestions;
    }

    public void setAllQuestions(String allQuestions) {
        this.allQuestions = allQuestions;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }

    public String getMyMarks() {
        return myMarks;
    }

    public void setMyMarks(String myMarks) {
        this.myMarks = myMarks;
    }


    public Integer getQuizId() {
        return quizId;
    }

    public void setQuizId(Integer quizId) {
        this.quizId = quizId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAllAttempts() {
        return allAttempts;
    }

    public void setAllAttempts(String allAttempts) {
        this.allAttempts = allAttempts;
    }

    public String getTimelimit() {
        return timelimit;
    }

    public void setTimelimit(String timelimit) {
        this.timelimit = timelimit;
    }

    public String getTotalAttempts() {
        return totalAttempts;
    }

    public void setTotalAttempts(String totalAttempts) {
        this.totalAttempts = totalAttempts;
    }

    public String getRemainingAttempts() {
        return remainingAttempts;
    }

    public void setRemainingAttempts(String remainingAttempts) {
        this.remainingAttempts = remainingAttempts;
    }

    public String getTakeTest() {
        return takeTest;
    }

    public void setTakeTest(String takeTest) {
        this.takeTest = takeTest;
    }

    public String getRetakeTest() {
        return retakeTest;
    }

    public void setRetakeTest(String retakeTest) {
        this.retakeTest = retakeTest;
    }

    public String getIsEvaluated() {
        return isEvaluated;
    }

    public void setIsEvaluated(String isEvaluated) {
        this.isEvaluated = isEvaluated;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getAttemptId() {
        return attemptId;
    }

    public void setAttemptId(int attemptId) {
        this.attemptId = attemptId;
    }

    // A tutor's test list also carries these.
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Like status, auto_publish is kept as text. The adapter passes it on unchanged under the
     * autoPublish bundle key.
     */
    @SerializedName("auto_publish")
    @Expose
    private String auto_publish;
    @SerializedName("course_curriculum")
    @Expose
    private String course_curriculum;

    /**
     * These three tutor fields have getters but no setters, so in this class they are filled only
     * by Gson through reflection. The adapter treats a status equal to "Published", ignoring case,
     * as published and any other value as a draft.
     */
    public String getStatus() {
        return status;
    }

    public String getAuto_publish() {
        return auto_publish;
    }

    public String getCourse_curriculum() {
        return course_curriculum;
    }
}
