/*
 * One reply carries two lists: shop entries, bound by ShopAdapter, and purchase entries, bound by
 * PurchaseAdapter. Both lists start empty, but data itself has no default and is null when the
 * reply lacks it.
 */
package com.meldeVex.activity.shop.fragment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of shop/get-shop-data: the shop's items and the student's purchases.
 */
public class ShopModel {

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
        @SerializedName("shop")
        @Expose
        private List<ShopData> shop = new ArrayList<>();
        /**
         * Filled from the purchase key. It starts empty, so a reply without that key gives an
         * empty list.
         */
        @SerializedName("purchase")
        @Expose
        private List<PurchaseData> purchage = new ArrayList<>();

        public List<ShopData> getShop() {
            return shop;
        }

        public List<PurchaseData> getPurchage() {
            return purchage;
        }
    }
}
