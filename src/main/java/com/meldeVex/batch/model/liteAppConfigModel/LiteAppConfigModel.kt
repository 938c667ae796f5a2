/*
 * Wraps the configuration response as an envelope of type, status code, message and status flag,
 * with the LiteAppConfigData payload under the key data.
 */
package com.meldeVex.batch.model.liteAppConfigModel

import com.google.gson.annotations.SerializedName

data class LiteAppConfigModel(
    @SerializedName("type") val type: String,
    @SerializedName("statuscode") val statuscode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: LiteAppConfigData
)
