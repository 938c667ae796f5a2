/*
 * Holds one app's colour scheme parsed from JSON by Gson, with background, title, subtitle,
 * description, text input and side menu colours as strings, keyed by app name and package.
 */
package com.meldeVex.utils

import com.google.gson.annotations.SerializedName

data class DynamicBgData(
    @SerializedName("app_name")
    val app_name: String,

    @SerializedName("app_package")
    val app_package: String,

    @SerializedName("bg_color")
    val bg_color: String,

    @SerializedName("title_color")
    val title_color: String,

    @SerializedName("sub_title_color")
    val sub_title_color: String,

    @SerializedName("description_color")
    val description_color: String,

    @SerializedName("edit_text_color")
    val edit_text_color: String,

    @SerializedName("side_menu_bg")
    val side_menu_bg: String
)
