/*
 * Gson fills the fields by key. A missing key keeps the default shown, so status reads false and
 * data reads null when the reply omits them.
 */
package com.meldeVex.repository.Model

import com.google.gson.annotations.SerializedName

/**
 * Envelope of every reply read by the old client: the body's own status code, a flag, a message
 * and the payload.
 */
class GeneralResponse<T> {
    @SerializedName("statuscode")
    var statuscode: String = ""

    @SerializedName("status")
    var status: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: T? = null
}
