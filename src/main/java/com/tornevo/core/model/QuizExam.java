/*
 * One quiz exam, a name and an int category, built by Gson or by the two-argument constructor.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a quiz exam, as the server sends it (read by Gson).
 */
public class QuizExam implements Serializable {

    /**
     * A missing key reads as 0.
     */
    @SerializedName("category")
    private int category;

    @SerializedName("exam")
    private String exam;

    public QuizExam() {
    }

    /**
     * Takes the exam first and the category second, the reverse of the field order.
     */
    public QuizExam(String exam, int category) {
        this.exam = exam;
        this.category = category;
    }

    public int getCategory() {
        return category;
    }

    public String getExam() {
        return exam;
    }
}
