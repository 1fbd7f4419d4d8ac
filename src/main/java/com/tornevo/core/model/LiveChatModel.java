package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a live chat, as the server sends it (read by Gson).
 */
public class LiveChatModel implements Serializable {

    @SerializedName("posted_at")
    private long postedAt;

    @SerializedName("user_comment")
    private String userComment;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    public long getPostedAt() {
        return postedAt;
    }

    public void setPostedAt(long postedAt) {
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
