/*
 * Gson model of one student in the student-course-installments reply: name, numeric id and that
 * student's own installments. studentId is an int, so the reply's student_id has to parse as a
 * number, and a missing one stays 0.
 */
package com.meldeVex.activity.exclusiveFee.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A student of a course, with the installments set for that student (empty when the course's
 * default installments apply).
 */
public class StudentByCourseData {

    @SerializedName("student_name")
    @Expose
    private String studentName;
    @SerializedName("student_id")
    @Expose
    private int studentId;
    @SerializedName("installments")
    @Expose
    private ArrayList<Installment> installments;

    public StudentByCourseData(String studentName, int studentId, ArrayList<Installment> installments) {
        this.studentName = studentName;
        this.studentId = studentId;
        this.installments = installments;
    }

    public String getStudentName() {
        return studentName;
    }

    public int getStudentId() {
        return studentId;
    }

    /**
     * Null becomes a new empty list on each call; items added to it are not kept.
     */
    public ArrayList<Installment> getInstallments() {
        return installments == null ? new ArrayList<>() : installments;
    }
}
