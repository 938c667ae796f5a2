/*
 * Holds one page of notifications together with total and next_page. The noifications key must
 * match the server JSON exactly as spelled.
 */
package com.meldeVex.activity.addNotificationsActivity.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @SerializedName("noifications")
    val noifications: List<Noifications>,
    @SerializedName("total")
    val total: Int,
    @SerializedName("next_page")
    val next_page: Int
): Serializable
