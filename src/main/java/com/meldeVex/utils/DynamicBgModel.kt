/*
 * Wraps the list of colour schemes found under the JSON data key.
 */
package com.meldeVex.utils

import com.google.gson.annotations.SerializedName

data class DynamicBgModel (
    @SerializedName("data")
    val data: ArrayList<DynamicBgData>
)
