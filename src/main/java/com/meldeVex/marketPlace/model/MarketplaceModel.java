/*
 * Gson fills the list from the reply's "data" key. The list starts empty, so a reply without that
 * key still gives an empty list.
 */
package com.meldeVex.marketPlace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of shop/get-marketplace: the courses other tutors offer for resale.
 */
public class MarketplaceModel {
    @SerializedName("data")
    @Expose
    private ArrayList<MarketplaceData> data = new ArrayList<>();

    public ArrayList<MarketplaceData> getData() {
        return data;
    }
}
