package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a test nav, as the server sends it (read by Gson).
 */
public class TestNavModel implements Serializable {

    @SerializedName("question")
    private String question;

    @SerializedName("question_id")
    private String questionId;

    @SerializedName("section_id")
    private String sectionId;

    @SerializedName("state")
    private int state;

    public String getQuestion() {
        return question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public int getState() {
        return state;
    }
}
