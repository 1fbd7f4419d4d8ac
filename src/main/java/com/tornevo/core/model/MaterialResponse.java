/*
 * Wraps a study-material reply: status, message and a list of StudyModel entries.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for material: status, message and data.
 */
public class MaterialResponse implements Serializable {

    /**
     * 0 if status is absent.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * Null, not empty, when data is missing; Gson keeps the array order.
     */
    @SerializedName("data")
    private List<StudyModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<StudyModel> getData() {
        return data;
    }
}
