/*
 * Holds one app's splash screen settings parsed from JSON: a background colour string and whether
 * to show the logo.
 */
package com.meldeVex.utils

import com.google.gson.annotations.SerializedName

data class DynamicSplashBgData(
    @SerializedName("app_name")
    val app_name: String,

    @SerializedName("app_package")
    val app_package: String,

    @SerializedName("splash_bg_color")
    val splash_bg_color: String,

    @SerializedName("show_logo")
    val show_logo: Boolean
)
