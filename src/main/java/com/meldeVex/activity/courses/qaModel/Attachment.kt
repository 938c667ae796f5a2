/*
 * Gson model of one attachment's name and path; both stay null when the JSON omits them.
 */
package com.meldeVex.activity.courses.qaModel

import com.google.gson.annotations.SerializedName

data class Attachment(@SerializedName("attachment_name") val attachmentName : String?,
                      @SerializedName("attachment_path") val attachmentPath : String?)
