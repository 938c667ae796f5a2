/*
 * Gson-mapped record of one question-and-answer post, with each property bound by @SerializedName
 * to its snake_case JSON key.
 */
package com.meldeVex.activity.courses.qaModel

import com.google.gson.annotations.SerializedName

/**
 * Attachment is the one nullable field, so a post may omit it, and the comment key fills a list of
 * QAComment replies, which hold no list of their own.
 */
data class QAFeed(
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
    @SerializedName("attachment")
    val attachment: Attachment?,
    @SerializedName("activity_user_info")
    val activityUserInfo: ActivityUserInfo,
    @SerializedName("comment")
    val comment: ArrayList<QAComment>
)
