/*
 * Holds one live-chat message, either filled by Gson from a reply or built by app code with all
 * four values.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a live chat, as the server sends it (read by Gson).
 */
public class LiveChatModel implements Serializable {

    /**
     * Typed Object, so Gson picks the Java type from the JSON: a number becomes a Double, text
     * becomes a String, and an object becomes a map.
     */
    @SerializedName("posted_at")
    private Object postedAt;

    @SerializedName("user_comment")
    private String userComment;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    public LiveChatModel() {
    }

    public LiveChatModel(String userId, String userName, String userComment, Object postedAt) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.postedAt = postedAt;
    }

    public Object getPostedAt() {
        return postedAt;
    }

    /**
     * Replaces the time with any value; nothing checks its type.
     */
    public void setPostedAt(Object postedAt) {
        this.postedAt = postedAt;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
