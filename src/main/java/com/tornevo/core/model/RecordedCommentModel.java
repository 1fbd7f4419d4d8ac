/*
 * Gson reads a comment thread from the server. Each comment holds its author, text, a posting time
 * and a list of replies of the same type, so a thread nests as deep as the JSON goes. The full
 * constructor also lets code build a comment locally, and setPostedAt can replace the time
 * afterwards.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a recorded comment, as the server sends it (read by Gson).
 */
public class RecordedCommentModel implements Serializable {

    /**
     * The field is typed as Object, so Gson accepts any JSON shape here. By default it yields a
     * Double for a number, a String for text and a map for an object, so readers must check the
     * type.
     */
    @SerializedName("posted_at")
    private Object postedAt;

    /**
     * This is null when the JSON has no "replies". The constructor stores the given list itself
     * rather than a copy.
     */
    @SerializedName("replies")
    private List<RecordedCommentModel> replies;

    @SerializedName("user_comment")
    private String userComment;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("user_id")
    private String userId;

    public RecordedCommentModel() {
    }

    public RecordedCommentModel(String userId, String userName, String userComment, Object postedAt,
            List<RecordedCommentModel> replies) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.postedAt = postedAt;
        this.replies = replies;
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public void setPostedAt(Object postedAt) {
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

    public String getUserId() {
        return userId;
    }
}
