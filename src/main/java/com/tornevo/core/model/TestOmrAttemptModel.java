package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a test omr attempt, as the server sends it (read by Gson).
 */
public class TestOmrAttemptModel implements Serializable {

    @SerializedName("option_selected")
    private String optionSelected;

    @SerializedName("question_no")
    private String questionNo;

    @SerializedName("state")
    private TestOmrAttemptState state;

    public String getOptionSelected() {
        return optionSelected;
    }

    public String getQuestionNo() {
        return questionNo;
    }

    public TestOmrAttemptState getState() {
        return state;
    }
}
