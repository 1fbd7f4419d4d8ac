/*
 * Gson maps one index entry to three strings under the keys title, today_value and value. No
 * number is parsed here.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a sensex nifty response model item, as the server sends it (read by Gson).
 */
public class SensexNiftyResponseModelItem implements Serializable {

    @SerializedName("title")
    private String title;

    /**
     * The values stay as text, so any arithmetic or numeric formatting must parse them first.
     */
    @SerializedName("today_value")
    private String today_value;

    @SerializedName("value")
    private String value;

    public String getTitle() {
        return title;
    }

    public String getToday_value() {
        return today_value;
    }

    public String getValue() {
        return value;
    }
}
