package com.meldeVex.activity.tutorShopActivity.curriculamModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of user/get-curricullam-config: the curricula, subjects, skills and levels a tutor can
 * choose from.
 */
public class CurriculumModal {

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
        @SerializedName("curriculum")
        @Expose
        private List<String> curriculum = new ArrayList<>();
        @SerializedName("subject")
        @Expose
        private List<String> subject = new ArrayList<>();
        @SerializedName("skill")
        @Expose
        private List<String> skill = new ArrayList<>();
        @SerializedName("level")
        @Expose
        private List<Level> level = new ArrayList<>();

        public List<String> getCurriculum() {
            return curriculum;
        }

        public List<String> getSubject() {
            return subject;
        }

        public List<String> getSkill() {
            return skill;
        }

        public List<Level> getLevel() {
            return level;
        }
    }
}
