/*
 * Gson reads the reply into a nested Data object holding the item's description, its price fields
 * and its installment plan. All prices are strings taken as sent, with no arithmetic in this
 * class. Only isCouponFeatureEnable and currency default to the empty string; every other field is
 * null when its key is absent.
 */
package com.meldeVex.activity.shop.payent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meldeVex.activity.exclusiveFee.model.Installment;

import java.util.ArrayList;

/**
 * Reply of shop/pay-content-url and shop/pay-solution-url: what is bought, its charges and the
 * payment page path.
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
         * Defaults to empty, so an absent key reads as "" rather than null.
         */
        @SerializedName("is_coupon_feature_enable")
        @Expose
        private String isCouponFeatureEnable = "";
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("subject")
        @Expose
        private String subject;
        @SerializedName("class")
        @Expose
        private String class_;
        @SerializedName("curriculum")
        @Expose
        private String curriculum;
        @SerializedName("payment_frequency")
        @Expose
        private String paymentFrequency;
        @SerializedName("currency")
        @Expose
        private String currency = "";
        /**
         * amount, convenience_charge and total_amount are separate strings. The class never
         * derives the total from the other two; it keeps whatever the server sent.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("convenience_charge")
        @Expose
        private String convenienceCharge;
        @SerializedName("total_amount")
        @Expose
        private String totalAmount;
        /**
         * Kept as sent; this class neither builds nor checks the path.
         */
        @SerializedName("payment_url")
        @Expose
        private String paymentUrl;
        /**
         * A string flag, null when the key is absent.
         */
        @SerializedName("is_shipping_items")
        @Expose
        private String is_shipping_items;
        /**
         * Text, not parsed into a number here.
         */
        @SerializedName("validity_days")
        @Expose
        private String validityDays;
        /**
         * No default: unlike currency, a reply without installments gives null here, not an empty
         * list.
         */
        @SerializedName("installments")
        @Expose
        private ArrayList<Installment> installments;

        public String getIsCouponFeatureEnable() {
            return isCouponFeatureEnable;
        }

        public String getName() {
            return name;
        }

        public String getSubject() {
            return subject;
        }

        public String getClass_() {
            return class_;
        }

        public String getCurriculum() {
            return curriculum;
        }

        public String getPaymentFrequency() {
            return paymentFrequency;
        }

        public String getCurrency() {
            return currency;
        }

        public String getAmount() {
            return amount;
        }

        public String getConvenienceCharge() {
            return convenienceCharge;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getPaymentUrl() {
            return paymentUrl;
        }

        public String getIs_shipping_items() {
            return is_shipping_items;
        }

        public String getValidityDays() {
            return validityDays;
        }

        public ArrayList<Installment> getInstallments() {
            return installments;
        }
    }
}
