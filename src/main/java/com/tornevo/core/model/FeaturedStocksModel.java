/*
 * Maps one featured stock entry; Gson reads only its name key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a featured stocks, as the server sends it (read by Gson).
 */
public class FeaturedStocksModel implements Serializable {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
