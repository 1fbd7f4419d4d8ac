/*
 * Holds one job notice from a reply: image, link and title strings that Gson fills, null for any
 * key not sent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a job notification, as the server sends it (read by Gson).
 */
public class JobNotification implements Serializable {

    @SerializedName("image")
    private String image;

    /**
     * Kept as plain text; nothing here checks that it is a well-formed URL.
     */
    @SerializedName("link")
    private String link;

    @SerializedName("title")
    private String title;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
