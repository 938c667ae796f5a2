/*
 * Gson fills these classes from the config reply. Because every field has a default, a key missing
 * from the reply leaves an empty list or null rather than failing.
 */
package com.meldeVex.batch.model.createBatch

import com.google.gson.annotations.SerializedName

/**
 * Reply of user/get-curricullam-config: the choices offered when a batch is created.
 */
data class CraeteBatchModel(
    @SerializedName("statuscode") var statuscode: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("status") var status: Boolean? = null,
    @SerializedName("data") var data: CraeteBatchData = CraeteBatchData()
)

/**
 * The JSON key "class" is read into class_, because class cannot name a Kotlin property.
 */
data class CraeteBatchData(
    @SerializedName("subject") var subject: ArrayList<String> = ArrayList(),
    @SerializedName("class") var class_: ArrayList<String> = ArrayList(),
    @SerializedName("curriculum") var curriculum: ArrayList<String> = ArrayList(),
    @SerializedName("skill") var skill: ArrayList<String> = ArrayList(),
    @SerializedName("level") var level: ArrayList<CraeteBatchLevel> = ArrayList()
)

/**
 * Each level entry carries only its key.
 */
data class CraeteBatchLevel(
    @SerializedName("key") var key: String? = null
)
