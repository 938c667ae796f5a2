/*
 * Gson model of one time-zone entry; both strings come back as parsed, null when absent, and the
 * constructor lets an entry be built without parsing.
 */
package com.meldeVex.activity.newLoginFlow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One time zone: time_zone is the value sent to the server, value the label shown in the spinner.
 */
public class TimezoneData {
    @SerializedName("time_zone")
    @Expose
    private String timeZone;
    @SerializedName("value")
    @Expose
    private String value;

    public TimezoneData(String timeZone, String value) {
        this.timeZone = timeZone;
        this.value = value;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getValue() {
        return value;
    }
}
