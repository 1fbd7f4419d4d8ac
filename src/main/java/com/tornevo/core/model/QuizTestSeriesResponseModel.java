/*
 * Gson fills this envelope from a JSON reply, using the annotated keys, and the class exposes only
 * getters. Nothing in it changes the values after parsing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for quiz test series: status, message and data.
 */
public class QuizTestSeriesResponseModel implements Serializable {

    /**
     * If the reply has no "status" key, this keeps the int default of 0.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * This is null when the reply has no "data" key, so check it before iterating. Gson builds
     * each element as a QuizTestSeriesDataModel.
     */
    @SerializedName("data")
    private List<QuizTestSeriesDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QuizTestSeriesDataModel> getData() {
        return data;
    }
}
