/*
 * Maps one result of the eligibility calculator from JSON as an id, a title, an int type and a
 * url, all read by Gson.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a eligibility list, as the server sends it (read by Gson).
 */
public class EligibilityListModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    /**
     * An int, so a missing key reads as 0.
     */
    @SerializedName("type")
    private int type;

    @SerializedName("url")
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
