/*
 * Wraps the left_panel JSON array; a missing or null array leaves the list null, not empty.
 */
package com.meldeVex.batch.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SideMenuData(
    @Expose
    @SerializedName("left_panel")
    var left_panel: ArrayList<LeftPanelData>? = null
)
