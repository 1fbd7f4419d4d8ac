package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a admin user chat, as the server sends it (read by Gson).
 */
public class AdminUserChatModel implements Serializable {

    @SerializedName("image")
    private String image;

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

    public String getImage() {
        return image;
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public String getReadStatus() {
        return readStatus;
    }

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
