/*
 * Carries one chat message in both directions. The full constructor builds a message to send, and
 * the empty constructor lets a reader create the object and then fill its fields by reflection.
 * There are no setters, so a message stays as built or as read.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A message of a course chat room as the realtime database keeps it (read by Gson).
 */
public class FolderCourseChatModel implements Serializable {

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    @SerializedName("user_comment")
    private String userComment;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("image")
    private String image;

    /** The database's time of the message (a timestamp placeholder when sent). */
    @SerializedName("posted_at")
    private Object postedAt;

    /**
     * Leaves every field null until a reader fills them.
     */
    public FolderCourseChatModel() {
    }

    /**
     * The arguments run userId, userName, userComment, image, type, url, postedAt, which is not
     * the field order. Swapping two of the strings still compiles and stores them under the wrong
     * keys.
     */
    public FolderCourseChatModel(String userId, String userName, String userComment, String image, String type, String url, Object postedAt) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.image = image;
        this.type = type;
        this.url = url;
        this.postedAt = postedAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getImage() {
        return image;
    }

    /**
     * Typed as Object, so check its runtime type before casting; a value that was sent and a value
     * that was read back need not share a type.
     */
    public Object getPostedAt() {
        return postedAt;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserComment() {
        return userComment;
    }
}
