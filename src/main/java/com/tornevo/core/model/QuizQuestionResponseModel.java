/*
 * One answer pair, a question id and the chosen option, both strings. It is built in code through
 * the two-argument constructor or by Gson, and its keys are "qid" and "option".
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for quiz question: status, message and data.
 */
public class QuizQuestionResponseModel implements Serializable {

    @SerializedName("option")
    private String option;

    @SerializedName("qid")
    private String qid;

    public QuizQuestionResponseModel() {
    }

    /** The answer given to the question qid: an option number, "0" when skipped. */
    public QuizQuestionResponseModel(String qid, String option) {
        this.qid = qid;
        this.option = option;
    }

    public String getOption() {
        return option;
    }

    public String getQid() {
        return qid;
    }
}
