/*
 * Gson model that splits a tutor's earnings into entries still due and entries already paid.
 */
package com.meldeVex.activity.earningActivity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of user/get-teacher-earning-details: earnings still due and those paid.
 */
public class EarningsModel {

    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Returns null when the reply has no "data" object.
     */
    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("dues")
        @Expose
        private ArrayList<EarningsData> dues = new ArrayList<>();
        @SerializedName("paid")
        @Expose
        private ArrayList<EarningsData> paid = new ArrayList<>();

        public ArrayList<EarningsData> getDues() {
            return dues;
        }

        public ArrayList<EarningsData> getPaid() {
            return paid;
        }
    }
}
