/*
 * Holds one dashboard test entry read from JSON: its id, its title and the course it belongs to.
 */
package com.meldeVex.batch.model.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All four values are nullable, so any absent key simply stays null.
 */
data class TestDashboard(
    @Expose @SerializedName("test_id") var testId: String? = null,
    @Expose @SerializedName("title") var title: String? = null,
    @Expose @SerializedName("course_id") var courseId: String? = null,
    @Expose @SerializedName("course_name") var course_name: String? = null
)
