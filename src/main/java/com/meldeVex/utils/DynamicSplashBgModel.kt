/*
 * Wraps the list of splash settings found under the JSON data key.
 */
package com.meldeVex.utils

import com.google.gson.annotations.SerializedName

data class DynamicSplashBgModel(
    @SerializedName("data")
    val data: ArrayList<DynamicSplashBgData>
)
