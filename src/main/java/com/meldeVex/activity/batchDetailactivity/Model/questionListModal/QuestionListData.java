/*
 * Gson model of one test question that also carries local answering state. getAnswer always
 * returns a non-null list, and isAnswered reads that list to decide whether the question counts as
 * answered. Nothing here computes the timing values; the setters store whatever the caller passes.
 */
package com.meldeVex.activity.batchDetailactivity.Model.questionListModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meldeVex.activity.batchDetailactivity.Model.submitAssignMentModal.SubmitAssignmentAttachments;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One question of a test. The server fields come first; the fields after them are kept on the
 * device only (the student's attachments, the practice reveal, review-later and the time spent),
 * and travel with the question into the local snapshot.
 */
public class QuestionListData implements Serializable {

    /**
     * A primitive int, so a missing key leaves 0; unlike a boxed value, it can never be null.
     */
    @SerializedName("question_id")
    @Expose
    private int questionId;
    /**
     * FIB, TF, MCQ, MCQMA, ESS or INTT.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("question")
    @Expose
    private String question;
    /**
     * marks and answerKey are strings as sent; nothing here parses or compares them.
     */
    @SerializedName("marks")
    @Expose
    private String marks;
    @SerializedName("answer_key")
    @Expose
    private String answerKey;
    /**
     * One entry per option for TF, MCQ and MCQMA; empty until answered for FIB, INTT and ESS.
     */
    @SerializedName("answer")
    @Expose
    private List<Answer> answer = new ArrayList<>();
    /**
     * No default, so it is null when the key is missing.
     */
    @SerializedName("question_attachments")
    @Expose
    private ArrayList<Attachment> questionAttachments;
    // Adaptive tests only.
    @SerializedName("position")
    @Expose
    private int position;
    /**
     * Primitive ints, so both are 0 when their keys are missing, as in non-adaptive tests.
     */
    @SerializedName("question_slot")
    @Expose
    private int questionSlot;
    @SerializedName("level")
    @Expose
    private String level;

    private ArrayList<SubmitAssignmentAttachments> myAttachments;
    private boolean showAnswer;
    private boolean reviewLater;
    /**
     * The two timestamps and secondDifference are plain stored values. Callers set and read them,
     * and nothing here checks that the end follows the start.
     */
    private long startTimeStamp;
    private long endTimeStamp;
    private long secondDifference;

    public int getQuestionId() {
        return questionId;
    }

    public String getType() {
        return type;
    }

    public String getQuestion() {
        return question;
    }

    public String getMarks() {
        return marks;
    }

    public String getAnswerKey() {
        return answerKey;
    }

    public List<Answer> getAnswer() {
        // Gson sets the field to null when the reply holds an explicit "answer": null, overriding
        // the initializer. This guard replaces it with an empty list once and keeps that list.
        if (answer == null) {
            answer = new ArrayList<>();
        }
        return answer;
    }

    public ArrayList<Attachment> getQuestionAttachments() {
        return questionAttachments;
    }

    public int getPosition() {
        return position;
    }

    public int getQuestionSlot() {
        return questionSlot;
    }

    public String getLevel() {
        return level;
    }

    public ArrayList<SubmitAssignmentAttachments> getMyAttachments() {
        return myAttachments;
    }

    public void setMyAttachments(ArrayList<SubmitAssignmentAttachments> myAttachments) {
        this.myAttachments = myAttachments;
    }

    public boolean isShowAnswer() {
        return showAnswer;
    }

    public void setShowAnswer(boolean showAnswer) {
        this.showAnswer = showAnswer;
    }

    public boolean isReviewLater() {
        return reviewLater;
    }

    public void setReviewLater(boolean reviewLater) {
        this.reviewLater = reviewLater;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public long getSecondDifference() {
        return secondDifference;
    }

    public void setSecondDifference(long secondDifference) {
        this.secondDifference = secondDifference;
    }

    /**
     * True when any answer slot holds a non-empty answer.
     */
    public boolean isAnswered() {
        // Goes through getAnswer, so a null list counts as having no slots. For example, MCQ slots
        // ["", "B", ""] return true at the second slot, an FIB slot of "  " trims to empty and
        // returns false, and no slots at all returns false.
        for (Answer a : getAnswer()) {
            if (a.getMyAnswer() != null && !a.getMyAnswer().trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
