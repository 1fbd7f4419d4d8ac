/*
 * The question number and solution stay Strings exactly as Gson reads them; getQuestion_no keeps
 * the field's underscore.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Right answer of one OMR question.
 */
public class TestOmrSolutionModel implements Serializable {

    @SerializedName("question_no")
    private String question_no;

    @SerializedName("solution")
    private String solution;

    public String getQuestion_no() {
        return question_no;
    }

    public String getSolution() {
        return solution;
    }
}
