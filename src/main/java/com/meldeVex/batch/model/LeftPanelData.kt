/*
 * Holds one side-menu entry read from JSON; every field is nullable with a null default, so keys
 * missing from the response stay null.
 */
package com.meldeVex.batch.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The is_locked flag and both redirection fields are kept as raw strings, so callers must read
 * their values themselves.
 */
data class LeftPanelData(
    @Expose
    @SerializedName("id")
    var id: String? = null,
    @Expose
    @SerializedName("label")
    var label: String? = null,
    @Expose
    @SerializedName("is_locked")
    var is_locked: String? = null,
    @Expose
    @SerializedName("redirection")
    var redirection: String? = null,
    @Expose
    @SerializedName("redirection_link")
    var redirection_link: String? = null,
    @Expose
    @SerializedName("icon")
    var icon: String? = null


)
