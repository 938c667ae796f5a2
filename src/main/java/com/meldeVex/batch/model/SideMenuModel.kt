/*
 * Describes the whole side-menu response: status fields sit beside data, whose left_panel list
 * holds the LeftPanelData entries. Only status is typed Boolean; statuscode stays a string.
 */
package com.meldeVex.batch.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SideMenuModel(
    @Expose
    @SerializedName("type")
    var type: String? = null,
    @Expose
    @SerializedName("statuscode")
    var statuscode: String? = null,
    @Expose
    @SerializedName("message")
    var message: String? = null,
    @Expose
    @SerializedName("status")
    var status: Boolean? = null,
    @Expose
    @SerializedName("data")
    var data: SideMenuData? = null
)
