package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a recorded comment, as the server sends it (read by Gson).
 */
public class RecordedCommentModel implements Serializable {

    @SerializedName("posted_at")
    private long postedAt;

    @SerializedName("replies")
    private List<RecordedCommentModel> replies;

    @SerializedName("user_comment")
    private String userComment;

    @SerializedName("user_name")
    private String userName;

    public long getPostedAt() {
        return postedAt;
    }

    public void setPostedAt(long postedAt) {
        this.postedAt = postedAt;
    }

    public List<RecordedCommentModel> getReplies() {
        return replies;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getUserName() {
        return userName;
    }
}
