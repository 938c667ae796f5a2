/*
 * Gson-mapped API reply holding a type, status code, message, success flag and a list of strings
 * under data, each bound to its JSON key through SerializedName.
 */
package com.meldeVex.activity.shop.model

import com.google.gson.annotations.SerializedName

data class SelectStateModel(@SerializedName("type")val type: String,
                            @SerializedName("statuscode")val statuscode:Int,
                            @SerializedName("message")val message: String,
                            @SerializedName("status")val status: Boolean,
                            @SerializedName("data")val data:ArrayList<String>)
