package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a purchased test series, as the server sends it (read by Gson).
 */
public class PurchasedTestSeriesModel implements Serializable {

    @SerializedName("exam")
    private String exam;

    @SerializedName("id")
    private String id;

    public String getExam() {
        return exam;
    }

    public String getId() {
        return id;
    }
}
