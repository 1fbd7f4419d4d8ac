/*
 * Gson maps a tracker entry to an id and a title, both kept as strings. A missing key leaves its
 * field null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a stock tracker data, as the server sends it (read by Gson).
 */
public class StockTrackerDataModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
