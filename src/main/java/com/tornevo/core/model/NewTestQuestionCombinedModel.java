package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a new test question combined, as the server sends it (read by Gson).
 */
public class NewTestQuestionCombinedModel implements Serializable {

    @SerializedName("question_model")
    private TestQuestionModel questionModel;

    @SerializedName("section")
    private String section;

    @SerializedName("type")
    private AttemptType type;

    public TestQuestionModel getQuestionModel() {
        return questionModel;
    }

    public String getSection() {
        return section;
    }

    public AttemptType getType() {
        return type;
    }
}
