/*
 * Nests three levels as Gson reads them, from reply to Data to CalendarDay to Item. Every level is
 * nullable, so readers such as CalenderListAdapter substitute empty values.
 */
package com.meldeVex.activity.tpsModule.models

import com.google.gson.annotations.SerializedName

/**
 * Reply of dashboard/get-calender: one entry per day from the start date, each with that day's
 * sessions and other scheduled items.
 */
data class CalenderModel(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("statuscode")
    val statuscode: String?
) {
    /**
     * Holds the days in the order the reply lists them.
     */
    data class Data(
        @SerializedName("calendar")
        val calendar: ArrayList<CalendarDay>?
    ) {
        /**
         * date and day make up the row label; items may be null, which the adapter turns into an
         * empty list.
         */
        data class CalendarDay(
            @SerializedName("date")
            val date: String?,
            @SerializedName("day")
            val day: String?,
            @SerializedName("items")
            val items: ArrayList<Item>?
        ) {
            /**
             * type "session" marks a live session; other types (test, assignment) are shown as
             * plain rows.
             */
            data class Item(
                @SerializedName("title")
                val title: String?,
                @SerializedName("name")
                val name: String?,
                @SerializedName("start_time")
                val startTime: String?,
                @SerializedName("end_time")
                val endTime: String?,
                @SerializedName("type")
                val type: String?
            )
        }
    }
}
