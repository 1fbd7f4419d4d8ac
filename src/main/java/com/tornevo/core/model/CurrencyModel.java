/*
 * Holds one currency quote as Gson reads it: name, last price, absolute change and percent change,
 * all kept as the strings the server sent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a currency, as the server sends it (read by Gson).
 */
public class CurrencyModel implements Serializable {

    @SerializedName("change")
    private String change;

    /**
     * Prices and changes stay strings, so any sign, separator or percent mark the server puts in
     * is kept, and callers must parse before doing any arithmetic.
     */
    @SerializedName("last_price")
    private String lastPrice;

    @SerializedName("name")
    private String name;

    @SerializedName("percent_change")
    private String percentChange;

    public String getChange() {
        return change;
    }

    public String getLastPrice() {
        return lastPrice;
    }

    public String getName() {
        return name;
    }

    public String getPercentChange() {
        return percentChange;
    }
}
