/*
 * Reply carrying test questions: an int status, a message, and TestQuestionSolutionModel entries.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for question: status, message and data.
 */
public class QuestionResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * Null when "data" is absent and empty for an empty array. Callers check both.
     */
    @SerializedName("data")
    private List<TestQuestionSolutionModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestQuestionSolutionModel> getData() {
        return data;
    }
}
