/*
 * Sits between FeaturedStocksResponseModel and its items: the data object holds a featured_stocks
 * array, which Gson turns into FeaturedStocksModel entries.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a feature stocks data, as the server sends it (read by Gson).
 */
public class FeatureStocksDataModel implements Serializable {

    @SerializedName("featured_stocks")
    private List<FeaturedStocksModel> featuredStocks;

    public List<FeaturedStocksModel> getFeaturedStocks() {
        return featuredStocks;
    }
}
