/*
 * Mirrors one stored broadcast message, with JSON keys given by SerializedName. One constructor
 * builds an empty instance and the other sets every field; there are no setters, so nothing
 * changes after construction.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A broadcast message as it is stored in the realtime database.
 */
public class BroadcastModel implements Serializable {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("user_comment")
    private String userComment;

    @SerializedName("image")
    private String image;

    @SerializedName("user_flag")
    private String userFlag;

    @SerializedName("date_time")
    private String dateTime;

    /**
     * Typed as Object, so it holds whatever value is stored or passed to the constructor, number
     * or otherwise; callers of getPostedAt must check its type and cast it themselves.
     */
    @SerializedName("posted_at")
    private Object postedAt;

    @SerializedName("read_status")
    private String readStatus;

    /**
     * Leaves every field null, so a reflection-based reader can create the object first and then
     * fill its fields.
     */
    public BroadcastModel() {
    }

    public BroadcastModel(String userId, String userName, String userComment, String image, String userFlag,
            String dateTime, Object postedAt, String readStatus) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.image = image;
        this.userFlag = userFlag;
        this.dateTime = dateTime;
        this.postedAt = postedAt;
        this.readStatus = readStatus;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getImage() {
        return image;
    }

    public String getUserFlag() {
        return userFlag;
    }

    public String getDateTime() {
        return dateTime;
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public String getReadStatus() {
        return readStatus;
    }
}
