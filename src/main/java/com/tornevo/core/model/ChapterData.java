/*
 * One chapter as Gson reads it: a title plus its from_time and to_time values, kept exactly as the
 * strings sent, with no parsing in this class.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a chapter data, as the server sends it (read by Gson).
 */
public class ChapterData implements Serializable {

    @SerializedName("from_time")
    private String from_time;

    @SerializedName("title")
    private String title;

    @SerializedName("to_time")
    private String to_time;

    public String getFrom_time() {
        return from_time;
    }

    public String getTitle() {
        return title;
    }

    public String getTo_time() {
        return to_time;
    }
}
