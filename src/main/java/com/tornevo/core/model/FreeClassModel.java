/*
 * Maps one free class from JSON: its title, thumbnail, time, live status, and links to a file and
 * a PDF, all strings read by Gson.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a free class, as the server sends it (read by Gson).
 */
public class FreeClassModel implements Serializable {

    @SerializedName("date_and_time")
    private String date_and_time;

    @SerializedName("file_link")
    private String file_link;

    /**
     * The live status is text, so any check on it compares strings.
     */
    @SerializedName("live_status")
    private String live_status;

    @SerializedName("pdf_link")
    private String pdf_link;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("title")
    private String title;

    /**
     * The getters keep the snake_case field names, so callers use getDate_and_time and the like.
     */
    public String getDate_and_time() {
        return date_and_time;
    }

    public String getFile_link() {
        return file_link;
    }

    public String getLive_status() {
        return live_status;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }
}
