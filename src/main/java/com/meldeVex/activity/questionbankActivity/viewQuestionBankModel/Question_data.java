/*
 * Gson reads each type's array into its own list, one per question type, so each list can feed the
 * adapter of that type.
 */
package com.meldeVex.activity.questionbankActivity.viewQuestionBankModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions of a question bank or of a test, one list per type.
 */
public class Question_data {

    /**
     * Every list starts empty, so a type missing from the reply gives an empty list rather than
     * null.
     */
    @SerializedName("fib")
    @Expose
    private List<Fib> fib = new ArrayList<>();
    @SerializedName("tf")
    @Expose
    private List<Tf> tf = new ArrayList<>();
    @SerializedName("mcq")
    @Expose
    private List<Mcq> mcq = new ArrayList<>();
    @SerializedName("mcqma")
    @Expose
    private List<Mcqma> mcqma = new ArrayList<>();
    @SerializedName("ess")
    @Expose
    private List<Ess> ess = new ArrayList<>();
    @SerializedName("intt")
    @Expose
    private List<Intt> intt = new ArrayList<>();

    /**
     * Returns the list itself, so changes made through it show in the adapter bound to it.
     */
    public List<Fib> getFib() {
        return fib;
    }

    public List<Tf> getTf() {
        return tf;
    }

    public List<Mcq> getMcq() {
        return mcq;
    }

    public List<Mcqma> getMcqma() {
        return mcqma;
    }

    public List<Ess> getEss() {
        return ess;
    }

    public List<Intt> getIntt() {
        return intt;
    }
}
