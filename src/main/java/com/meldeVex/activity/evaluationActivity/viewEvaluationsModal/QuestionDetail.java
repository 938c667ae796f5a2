/*
 * Holds one question of an evaluated quiz attempt as Gson builds it from the evaluations response:
 * the question text and attachments, the student's answer and attachments, a list of Answer
 * entries, the teacher's comment, and the points and status given for it. Each field is bound to
 * its JSON key by @SerializedName, and the getters and setters do no conversion, so scores arrive
 * as whichever String or Integer type is declared here. Both evaluation screens keep a list of
 * these objects and show the one at their current position. The teacher screen changes comment,
 * awarded points and attempt status in place after posting changes. Java serialization of an
 * instance also writes its Attachment and Answer lists, so those element types must be
 * serializable as well.
 */
package com.meldeVex.activity.evaluationActivity.viewEvaluationsModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meldeVex.activity.batchDetailactivity.Model.questionListModal.Attachment;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionDetail implements Serializable {

    /**
     * Quiz-wide totals kept as strings per question; the teacher screen reads the submission total
     * from QuizSubmissionDetail instead.
     */
    @SerializedName("all_questions")
    @Expose
    private String allQuestions;
    @SerializedName("total_points")
    @Expose
    private String totalPoints;
    @SerializedName("my_marks")
    @Expose
    private String myMarks;
    @SerializedName("correct_points")
    @Expose
    private String correctPoints;
    /**
     * Integer fields are boxed, so each is null when its key is missing from the JSON.
     */
    @SerializedName("question_counter")
    @Expose
    private Integer questionCounter;
    /**
     * Both screens search the list by this id when a question is picked on the question map, and
     * the teacher screen sends it as question_id when grading or commenting.
     */
    @SerializedName("question_id")
    @Expose
    private Integer questionId;
    /**
     * The teacher screen reads this only from the first question in the list and sends it as the
     * attempt id for every write.
     */
    @SerializedName("quiz_attempt_id")
    @Expose
    private Integer quizAttemptId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("question_attachments_status")
    @Expose
    private Integer questionAttachmentsStatus;
    /**
     * Stays null unless the response supplies the key.
     */
    @SerializedName("question_attachments")
    @Expose
    private ArrayList<Attachment> questionAttachments = null;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("currect_answer")
    @Expose
    private String currectAnswer;
    @SerializedName("your_answer")
    @Expose
    private String yourAnswer;
    @SerializedName("answer")
    @Expose
    private ArrayList<Answer> answer = null;
    /**
     * Both screens trim this text: blank hides the student's comment icon and picks the
     * add-comment title in the teacher popup.
     */
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("answer_attachment_status")
    @Expose
    private Integer answerAttachmentStatus;
    @SerializedName("answer_attachments")
    @Expose
    private ArrayList<Attachment> answerAttachments = null;
    /**
     * Kept as the raw string the teacher typed once the server accepts a new score.
     */
    @SerializedName("awarded_points")
    @Expose
    private String awardedPoints;
    /**
     * The teacher screen sets "0" when the new score parses to zero or less and "1" otherwise.
     */
    @SerializedName("attempt_status")
    @Expose
    private String attemptStatus;
    @SerializedName("question_score")
    @Expose
    private Integer questionScore;
    @SerializedName("solution")
    @Expose
    private String solution;
    @SerializedName("difficulty_level")
    @Expose
    private String difficultyLevel;
    @SerializedName("topic")
    @Expose
    private String topic;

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

    public String getCorrectPoints() {
        return correctPoints;
    }

    public void setCorrectPoints(String correctPoints) {
        this.correctPoints = correctPoints;
    }

    public Integer getQuestionCounter() {
        return questionCounter;
    }

    public void setQuestionCounter(Integer questionCounter) {
        this.questionCounter = questionCounter;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public Integer getQuizAttemptId() {
        return quizAttemptId;
    }

    public void setQuizAttemptId(Integer quizAttemptId) {
        this.quizAttemptId = quizAttemptId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getQuestionAttachmentsStatus() {
        return questionAttachmentsStatus;
    }

    public void setQuestionAttachmentsStatus(Integer questionAttachmentsStatus) {
        this.questionAttachmentsStatus = questionAttachmentsStatus;
    }

    public ArrayList<Attachment> getQuestionAttachments() {
        return questionAttachments;
    }

    public void setQuestionAttachments(ArrayList<Attachment> questionAttachments) {
        this.questionAttachments = questionAttachments;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getCurrectAnswer() {
        return currectAnswer;
    }

    public void setCurrectAnswer(String currectAnswer) {
        this.currectAnswer = currectAnswer;
    }

    public String getYourAnswer() {
        return yourAnswer;
    }

    public void setYourAnswer(String yourAnswer) {
        this.yourAnswer = yourAnswer;
    }

    public ArrayList<Answer> getAnswer() {
        return answer;
    }

    public void setAnswer(ArrayList<Answer> answer) {
        this.answer = answer;
    }

    public String getComment() {
        return comment;
    }

    /**
     * The teacher screen calls this right after posting a comment, before the server replies.
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getAnswerAttachmentStatus() {
        return answerAttachmentStatus;
    }

    public void setAnswerAttachmentStatus(Integer answerAttachmentStatus) {
        this.answerAttachmentStatus = answerAttachmentStatus;
    }

    public ArrayList<Attachment> getAnswerAttachments() {
        return answerAttachments;
    }

    public void setAnswerAttachments(ArrayList<Attachment> answerAttachments) {
        this.answerAttachments = answerAttachments;
    }

    public String getAwardedPoints() {
        return awardedPoints;
    }

    /**
     * Called from the update_awarded_marks reply with the value that was sent.
     */
    public void setAwardedPoints(String awardedPoints) {
        this.awardedPoints = awardedPoints;
    }

    public String getAttemptStatus() {
        return attemptStatus;
    }

    /**
     * Set together with the awarded points, so the two stay consistent on screen.
     */
    public void setAttemptStatus(String attemptStatus) {
        this.attemptStatus = attemptStatus;
    }

    public Integer getQuestionScore() {
        return questionScore;
    }

    public void setQuestionScore(Integer questionScore) {
        this.questionScore = questionScore;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getDifficultyLevel() {
        return difficultyLevel;
    }

    public void setDifficultyLevel(String difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

}
