/*
 * Gson fills data from the reply's data object and otp from its otp key; getData() is null when
 * the reply lacks data, so check it before calling getOtp().
 */
package com.meldeVex.activity.otpActivity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of user/send-mobile-otp. The otp is kept as sent (a number or a string in the JSON).
 */
public class OTPModel {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("otp")
        @Expose
        private String otp;

        public String getOtp() {
            return otp;
        }
    }
}
