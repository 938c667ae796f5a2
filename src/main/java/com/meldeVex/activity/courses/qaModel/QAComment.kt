/*
 * Gson-mapped record of one comment in a question-and-answer thread, with each property bound by
 * @SerializedName to its snake_case JSON key, so renaming a property keeps the mapping.
 */
package com.meldeVex.activity.courses.qaModel

import com.google.gson.annotations.SerializedName

/**
 * It has the same keys as QAFeed without attachment and comment, so replies nest only one level
 * deep.
 */
data class QAComment(
    @SerializedName("question_id")
    val questionId: String,
    @SerializedName("qa_id")
    val qaId: String,
    @SerializedName("post_id")
    val postId: String,
    @SerializedName("course_id")
    val courseId: String,
    @SerializedName("teacher_id")
    val teacherId: String,
    @SerializedName("student_id")
    val studentId: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("message_by")
    val messageBy: String,
    @SerializedName("created_ts")
    val createdTs: String,
    @SerializedName("activity_user_info")
    val activityUserInfo: ActivityUserInfo
)
