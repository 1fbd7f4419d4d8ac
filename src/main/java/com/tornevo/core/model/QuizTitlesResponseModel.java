/*
 * Gson parses a reply that lists several quiz titles into this envelope, reusing QuizTitleModel
 * for each entry. The class exposes only getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for quiz titles: status, message and data.
 */
public class QuizTitlesResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * This is null when "data" is missing, while an empty JSON array gives an empty list.
     */
    @SerializedName("data")
    private List<QuizTitleModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QuizTitleModel> getData() {
        return data;
    }
}
