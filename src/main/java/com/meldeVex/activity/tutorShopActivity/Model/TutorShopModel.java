/*
 * Gson target for the shop list reply: data holds the parsed TutorShopData items.
 */
package com.meldeVex.activity.tutorShopActivity.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of shop/get-tutor-shop: the tutor's shop items.
 */
public class TutorShopModel {

    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    /**
     * Defaults to an empty list, so getData is non-null when the key is absent.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<TutorShopData> data = new ArrayList<>();

    public ArrayList<TutorShopData> getData() {
        return data;
    }
}
