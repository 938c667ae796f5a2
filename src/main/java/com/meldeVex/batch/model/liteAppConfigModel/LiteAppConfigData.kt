/*
 * Carries the maximum counts that the lite app configuration returns, one Int for each section,
 * such as shop, course, batch, test or session.
 */
package com.meldeVex.batch.model.liteAppConfigModel

import com.google.gson.annotations.SerializedName

/**
 * These are non-null Ints with no defaults, and Gson fills them by reflection.
 */
data class LiteAppConfigData(
    @SerializedName("shop_max_count") val shop_max_count: Int,

@SerializedName("course_max_count") val course_max_count: Int,

@SerializedName("batch_max_count") val batch_max_count: Int,

@SerializedName("test_max_count") val test_max_count: Int,

@SerializedName("assignment_max_count") val assignment_max_count: Int,

@SerializedName("question_bank_max_count") val question_bank_max_count: Int,

@SerializedName("session_max_count") val session_max_count: Int,

)
