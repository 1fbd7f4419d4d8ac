/*
 * Maps one exam that a doubt can be filed under, as an id and a display name read from JSON by
 * Gson.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a doubt exam data, as the server sends it (read by Gson).
 */
public class DoubtExamDataModel implements Serializable {

    @SerializedName("exam_name")
    private String examName;

    @SerializedName("id")
    private String id;

    public String getExamName() {
        return examName;
    }

    public String getId() {
        return id;
    }
}
