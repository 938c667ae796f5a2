/*
 * Gson-mapped response envelope holding a type, a numeric status code, a message and a success
 * flag around a Data payload.
 */
package com.meldeVex.activity.courses.qaModel

import com.google.gson.annotations.SerializedName

data class QAModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("statuscode")
    val statuscode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: Data
)
