/*
 * Maps one admin chat message between its snake_case keys and Java fields through Gson's
 * SerializedName. It is built either empty, for a reader that fills the fields itself, or in full
 * by the constructor when a message is written. After that, only the read status can change.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A message of the admin chat as it is stored in the realtime database.
 */
public class AdminUserChatModel implements Serializable {

    @SerializedName("image")
    private String image;

    /**
     * Typed Object, so it can hold a number or any other value that the writer or the store
     * supplies; readers must check its type before treating it as a time.
     */
    @SerializedName("posted_at")
    private Object postedAt;

    @SerializedName("read_status")
    private String readStatus;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    @SerializedName("user_comment")
    private String userComment;

    @SerializedName("user_email")
    private String userEmail;

    @SerializedName("user_flag")
    private String userFlag;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("user_phone")
    private String userPhone;

    @SerializedName("date_time")
    private String dateTime;

    /**
     * Left empty so that a reflection-based reader can create the object first and then set its
     * fields.
     */
    public AdminUserChatModel() {
    }

    public AdminUserChatModel(String userId, String userName, String userComment, String userFlag, String dateTime,
            Object postedAt, String userEmail, String userPhone, String readStatus, String image,
            String type, String url) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.dateTime = dateTime;
        this.postedAt = postedAt;
        this.userEmail = userEmail;
        this.userPhone = userPhone;
        this.readStatus = readStatus;
        this.image = image;
        this.type = type;
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public String getReadStatus() {
        return readStatus;
    }

    /**
     * This is the only setter, so marking a message read changes this object in place while every
     * other field keeps its constructor value.
     */
    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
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

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserFlag() {
        return userFlag;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }
}
