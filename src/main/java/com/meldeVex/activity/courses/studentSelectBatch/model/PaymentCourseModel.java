/*
 * Gson model of the reply that gives the path of the payment page for the selected batches.
 */
package com.meldeVex.activity.courses.studentSelectBatch.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of shop/get-course-payment-url: the path of the payment page for the chosen batches.
 */
public class PaymentCourseModel {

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
        @SerializedName("payment_url")
        @Expose
        private String payemntUrl;

        /**
         * Returns the path only; the payment activity puts ApiClient.WebViewUrl in front of it.
         */
        public String getPayemntUrl() {
            return payemntUrl;
        }
    }
}
