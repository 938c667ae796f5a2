/*
 * Gson fills a count and a marks total for each question type from the reply's tab_data object;
 * there is no intt_marks field, so integer-type questions have a count but no total here.
 */
package com.meldeVex.activity.questionbankActivity.viewQuestionBankModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Question count and total marks per question type, of a question bank or of a test.
 */
public class Tab_data {

    /**
     * Counts are plain ints, so a missing key reads as 0.
     */
    @SerializedName("fib_count")
    @Expose
    private int fib_count;
    @SerializedName("tf_count")
    @Expose
    private int tf_count;
    @SerializedName("mcq_count")
    @Expose
    private int mcq_count;
    @SerializedName("mcqma_count")
    @Expose
    private int mcqma_count;
    @SerializedName("ess_count")
    @Expose
    private int ess_count;
    @SerializedName("intt_count")
    @Expose
    private int intt_count;
    /**
     * Marks are boxed and start at 0, so a missing key still reads as 0, but an explicit null in
     * the reply leaves null, which fails when unboxed.
     */
    @SerializedName("fib_marks")
    @Expose
    private Integer fib_marks = 0;
    @SerializedName("tf_marks")
    @Expose
    private Integer tf_marks = 0;
    @SerializedName("mcq_marks")
    @Expose
    private Integer mcq_marks = 0;
    @SerializedName("mcqma_marks")
    @Expose
    private Integer mcqma_marks = 0;
    @SerializedName("ess_marks")
    @Expose
    private Integer ess_marks = 0;

    public int getFib_count() {
        return fib_count;
    }

    public int getTf_count() {
        return tf_count;
    }

    public int getMcq_count() {
        return mcq_count;
    }

    public int getMcqma_count() {
        return mcqma_count;
    }

    public int getEss_count() {
        return ess_count;
    }

    public int getIntt_count() {
        return intt_count;
    }

    public Integer getFib_marks() {
        return fib_marks;
    }

    public Integer getTf_marks() {
        return tf_marks;
    }

    public Integer getMcq_marks() {
        return mcq_marks;
    }

    public Integer getMcqma_marks() {
        return mcqma_marks;
    }

    public Integer getEss_marks() {
        return ess_marks;
    }
}
