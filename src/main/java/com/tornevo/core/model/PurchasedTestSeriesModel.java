/*
 * One purchased test series as Gson reads it: exam name, id, logo, title and a single feature
 * line, all strings.
 */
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

    @SerializedName("logo")
    private String logo;

    @SerializedName("title")
    private String title;

    /**
     * Only one feature key is mapped, so any other feature keys in the reply are dropped.
     */
    @SerializedName("feature1")
    private String feature1;

    public String getExam() {
        return exam;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getFeature1() {
        return feature1;
    }
}
