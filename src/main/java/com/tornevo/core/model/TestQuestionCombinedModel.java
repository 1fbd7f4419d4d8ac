package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a test question combined, as the server sends it (read by Gson).
 */
public class TestQuestionCombinedModel implements Serializable {

    @SerializedName("question_model")
    private String questionModel;

    @SerializedName("type")
    private String type;

    public String getQuestionModel() {
        return questionModel;
    }

    public String getType() {
        return type;
    }
}
