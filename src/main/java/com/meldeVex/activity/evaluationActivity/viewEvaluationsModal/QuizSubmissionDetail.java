/*
 * Holds the quiz-level summary of a submission, bound to JSON keys by @SerializedName: its title,
 * question count, total points and the student's marks, all as strings. The teacher evaluation
 * screen puts getMyMarks() into its total-marks label.
 */
package com.meldeVex.activity.evaluationActivity.viewEvaluationsModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuizSubmissionDetail implements Serializable {

    /**
     * Named after its JSON key, so its accessors are getQuiz_title and setQuiz_title.
     */
    @SerializedName("quiz_title")
    @Expose
    private String quiz_title;

    @SerializedName("all_questions")
    @Expose
    private String allQuestions;
    @SerializedName("total_points")
    @Expose
    private String totalPoints;
    /**
     * Shown as received inside the total-marks text, with no number parsing.
     */
    @SerializedName("my_marks")
    @Expose
    private String myMarks;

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

    public String getQuiz_title() {
        return quiz_title;
    }

    public void setQuiz_title(String quiz_title) {
        this.quiz_title = quiz_title;
    }

}
