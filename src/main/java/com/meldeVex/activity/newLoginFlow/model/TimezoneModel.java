/*
 * Gson wrapper whose 'data' list starts empty, so a reply lacking that field yields no time zones
 * rather than null.
 */
package com.meldeVex.activity.newLoginFlow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of user/get-timezone/{country}: the time zones of one country.
 */
public class TimezoneModel {
    @SerializedName("data")
    @Expose
    private List<TimezoneData> data = new ArrayList<>();

    public List<TimezoneData> getData() {
        return data;
    }
}
