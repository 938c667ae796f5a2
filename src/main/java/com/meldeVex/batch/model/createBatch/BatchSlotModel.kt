package com.meldeVex.batch.model.createBatch

import com.google.gson.annotations.SerializedName

/**
 * One time slot of a weekday in a multiple-slot batch, as sent in and read back from
 * "sessions" (times as HH:mm).
 */
data class BatchSlotModel(
    @SerializedName("start_time") var start_time: String = "",
    @SerializedName("end_time") var end_time: String = ""
)
