/*
 * Gson maps statuscode and data, and data.course is a list of TutorShopData, the same type
 * TutorCourseListAdapter binds. The course list starts empty, but getData itself returns null if
 * the reply has no data object.
 */
package com.meldeVex.activity.shop.fragment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meldeVex.activity.tutorShopActivity.Model.TutorShopData;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of shop/get-course-data: the courses, free and paid together.
 */
public class CourseModel {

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
        @SerializedName("course")
        @Expose
        private List<TutorShopData> course = new ArrayList<>();

        public List<TutorShopData> getCourse() {
            return course;
        }
    }
}
