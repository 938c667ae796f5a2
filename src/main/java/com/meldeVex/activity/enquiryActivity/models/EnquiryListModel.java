/*
 * Gson model of the enquiry-list reply.
 */
package com.meldeVex.activity.enquiryActivity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of chat/get-enquiry-list/{userid}. The list is mutable: a deleted enquiry is removed from it.
 */
public class EnquiryListModel {
    @SerializedName("data")
    @Expose
    private List<EnquiryListData> data = new ArrayList<>();

    public List<EnquiryListData> getData() {
        return data;
    }
}
