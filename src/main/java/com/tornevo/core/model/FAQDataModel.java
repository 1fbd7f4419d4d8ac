/*
 * Maps one question and its answer from the FAQ reply; Gson fills both strings and nothing else.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a faq data, as the server sends it (read by Gson).
 */
public class FAQDataModel implements Serializable {

    @SerializedName("answer")
    private String answer;

    @SerializedName("question")
    private String question;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }
}
