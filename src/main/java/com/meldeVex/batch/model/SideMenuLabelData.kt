/*
 * Maps the JSON keys shop_label and course_label onto the shorter property names shop and course.
 */
package com.meldeVex.batch.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SideMenuLabelData(
    @Expose
    @SerializedName("shop_label")
    var shop: String? = null,
    @Expose
    @SerializedName("course_label")
    var course: String? = null

)
