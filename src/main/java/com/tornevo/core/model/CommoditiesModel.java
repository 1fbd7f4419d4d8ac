/*
 * One commodity row as Gson reads it: name, last_price and change, all strings as sent, so a
 * signed change such as "-1.2" is not parsed here.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a commodities, as the server sends it (read by Gson).
 */
public class CommoditiesModel implements Serializable {

    @SerializedName("change")
    private String change;

    @SerializedName("last_price")
    private String last_price;

    @SerializedName("name")
    private String name;

    public String getChange() {
        return change;
    }

    public String getLast_price() {
        return last_price;
    }

    public String getName() {
        return name;
    }
}
