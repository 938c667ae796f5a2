/*
 * Holds one panel entry from JSON; the institute_id key is renamed to instituteId, and id is read
 * as an Int while the other fields stay strings.
 */
package com.meldeVex.batch.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SideMenuPanelData(
    @Expose
    @SerializedName("id")
    var id: Int? = null,
    @Expose
    @SerializedName("institute_id")
    var instituteId: String? = null,
    @Expose
    @SerializedName("url")
    var url: String? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("icon")
    var icon: String? = null


)
