/*
 * Maps one exam special video from JSON: its id, title, link, posting time and view count, all
 * kept as strings.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a exam special, as the server sends it (read by Gson).
 */
public class ExamSpecialModel implements Serializable {

    @SerializedName("date_and_time")
    private String dateAndTime;

    @SerializedName("id")
    private String id;

    @SerializedName("link")
    private String link;

    @SerializedName("title")
    private String title;

    /**
     * The view count is text, so turn it into a number before any arithmetic or size sorting; as
     * text, "9" sorts after "10".
     */
    @SerializedName("views")
    private String views;

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getViews() {
        return views;
    }
}
