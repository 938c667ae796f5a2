/*
 * Gson fills the single name field from the "name" key; with no setter or constructor, parsing is
 * the only way it gets a value.
 */
package com.meldeVex.activity.tutorShopActivity.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One stock cover image offered for a shop item.
 */
public class CourseThumbnail {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
