/*
 * Gson target for one trending news entry: a title, its link and a pub_date string.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a trending new, as the server sends it (read by Gson).
 */
public class TrendingNew implements Serializable {

    @SerializedName("link")
    private String link;

    /**
     * Publication date is kept as the server's text; no date parsing happens here.
     */
    @SerializedName("pub_date")
    private String pubDate;

    @SerializedName("title")
    private String title;

    public String getLink() {
        return link;
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getTitle() {
        return title;
    }
}
