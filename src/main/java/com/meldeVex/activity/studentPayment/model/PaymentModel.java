/*
 * Wraps the student payment reply: Gson reads the data object into Data, whose paid and dues lists
 * each hold PaymentData rows for callers to read through getData.
 */
package com.meldeVex.activity.studentPayment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of user/get-student-payments: the student's paid payments and those still due.
 */
public class PaymentModel {

    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Both lists start empty, so a reply that leaves out paid or dues gives an empty list
         * instead of null.
         */
        @SerializedName("paid")
        @Expose
        private ArrayList<PaymentData> paid = new ArrayList<>();
        @SerializedName("dues")
        @Expose
        private ArrayList<PaymentData> dues = new ArrayList<>();

        public ArrayList<PaymentData> getPaid() {
            return paid;
        }

        public ArrayList<PaymentData> getDues() {
            return dues;
        }
    }
}
