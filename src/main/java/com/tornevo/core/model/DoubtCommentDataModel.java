/*
 * Maps one comment on a doubt from the server's JSON: the text, an optional audio and image, its
 * time, its id and who wrote it. Every value arrives as a string. Gson fills the private fields
 * directly, so there are no setters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a doubt comment data, as the server sends it (read by Gson).
 */
public class DoubtCommentDataModel implements Serializable {

    @SerializedName("audio")
    private String audio;

    @SerializedName("comment")
    private String comment;

    /**
     * Kept as the server's text; nothing here parses it into a date.
     */
    @SerializedName("datetime")
    private String datetime;

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    public String getAudio() {
        return audio;
    }

    public String getComment() {
        return comment;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
