/*
 * Holds a server reply with status, message and type fields and a nested Data carrying level
 * names, next position, question slot and a quiz-over flag; every field is nullable.
 */
package com.meldeVex.activity.adaptiveTestActivity.model

data class SaveAdaptiveQuestionsModel(
    val data: Data?,
    val message: String?,
    val status: Boolean?,
    val statuscode: String?,
    val type: String?
) {
    data class Data(
        val current_level: String?,
        val next_level: String?,
        val next_position: Int?,
        val prev_level: String?,
        val question_slot: Int?,
        val quiz_over: Boolean?
    )
}
