/*
 * Gson parses a single-title JSON reply into this read-only envelope, exposing status, message and
 * one QuizTitleModel through getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for quiz title by id: status, message and data.
 */
public class QuizTitleByIdResponse implements Serializable {

    /**
     * If the reply lacks a "status" key, this keeps the int default of 0.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * This holds a single object rather than a list. It is null if the reply omits "data" or sends
     * JSON null.
     */
    @SerializedName("data")
    private QuizTitleModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public QuizTitleModel getData() {
        return data;
    }
}
