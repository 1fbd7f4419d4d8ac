/*
 * Wraps the featured stocks reply. Data is one FeatureStocksDataModel object whose featured_stocks
 * array holds the entries, so reaching a name takes two getter calls.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for featured stocks: status, message and data.
 */
public class FeaturedStocksResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private FeatureStocksDataModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public FeatureStocksDataModel getData() {
        return data;
    }
}
