/*
 * One page of QAFeed items parsed by Gson, plus the total count and the next page number.
 */
package com.meldeVex.activity.courses.qaModel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Data(
    @SerializedName("feed")
    val feed: ArrayList<QAFeed>?,
    @SerializedName("total")
    val total: Int,
    @SerializedName("next_page")
    val nextPage: Int
)
