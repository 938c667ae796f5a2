/*
 * Holds the values given to its constructor and only hands them back, with no setters, so a
 * changed state needs a new snapshot.
 */
package com.meldeVex.activity.questionsActivity.localPreferencesModal;

import com.meldeVex.activity.batchDetailactivity.Model.questionListModal.QuestionListData;

import java.util.ArrayList;

/**
 * Snapshot of a test in progress, saved on the device so that the attempt can be resumed: the
 * attempt id, the time left in milliseconds (0 for an untimed test), the questions with their
 * answers, the question on screen and the moment the snapshot was taken.
 */
public class LocalStorageTestModal {

    private String attemptId;
    private long time;
    /**
     * Stored as passed, not copied, so answers changed in that list after saving also show in this
     * snapshot.
     */
    private ArrayList<QuestionListData> questionsList;
    /**
     * Index into questionsList of the question that was on screen.
     */
    private int position;
    private long testStopTime;

    public LocalStorageTestModal(String attemptId, long time, ArrayList<QuestionListData> questionsList, int position, long testStopTime) {
        this.attemptId = attemptId;
        this.time = time;
        this.questionsList = questionsList;
        this.position = position;
        this.testStopTime = testStopTime;
    }

    public String getAttemptId() {
        return attemptId;
    }

    public long getTime() {
        return time;
    }

    public ArrayList<QuestionListData> getQuestionsList() {
        return questionsList;
    }

    public int getPosition() {
        return position;
    }

    public long getTestStopTime() {
        return testStopTime;
    }
}
