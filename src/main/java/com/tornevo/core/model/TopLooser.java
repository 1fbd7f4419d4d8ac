/*
 * Gson target for one row of a loosers list, with the same five text keys as TopGainerX: title,
 * ticker_id, change, p_change and l_tp.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a top looser, as the server sends it (read by Gson).
 */
public class TopLooser implements Serializable {

    @SerializedName("change")
    private String change;

    /**
     * Values stay strings, so parse them before sorting or arithmetic.
     */
    @SerializedName("l_tp")
    private String lTP;

    @SerializedName("p_change")
    private String pChange;

    @SerializedName("ticker_id")
    private String ticker_id;

    @SerializedName("title")
    private String title;

    public String getChange() {
        return change;
    }

    public String getLTP() {
        return lTP;
    }

    public String getPChange() {
        return pChange;
    }

    public String getTicker_id() {
        return ticker_id;
    }

    public String getTitle() {
        return title;
    }
}
