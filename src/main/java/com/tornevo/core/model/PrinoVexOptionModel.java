/*
 * One option text with its list of correct-answer numbers. Gson builds it through the empty
 * constructor, and code builds it through the two-argument one.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a prino vex option, as the server sends it (read by Gson).
 */
public class PrinoVexOptionModel implements Serializable {

    /**
     * Gson reads each JSON number here as a Long, and a list allows one option to carry several
     * values.
     */
    @SerializedName("correct_answer")
    private List<Long> correctAnswer;

    @SerializedName("option")
    private String option;

    public PrinoVexOptionModel() {
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to that list show through
     * getCorrectAnswer.
     */
    public PrinoVexOptionModel(String option, List<Long> correctAnswer) {
        this.option = option;
        this.correctAnswer = correctAnswer;
    }

    public List<Long> getCorrectAnswer() {
        return correctAnswer;
    }

    public String getOption() {
        return option;
    }
}
