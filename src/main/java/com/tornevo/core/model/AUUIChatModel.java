/*
 * Holds one chat message with its sender's details and exposes it through ChatKit's IMessage, so a
 * ChatKit message list can read its id, text, sender and time. All fields are set once in the
 * constructor and are only read afterwards.
 */
package com.tornevo.core.model;

import com.stfalcon.chatkit.commons.models.IMessage;

import java.io.Serializable;
import java.util.Date;

/**
 * A message of the admin chat as the chat list shows it.
 */
public class AUUIChatModel implements Serializable, IMessage {

    private String type;

    private String url;

    private String userComment;

    private String userId;

    private String userName;

    private String userFlag;

    /**
     * Milliseconds since the epoch, since getCreatedAt passes it to Date; it may be null, and
     * getId reads it too.
     */
    private Long postedAt;

    private ChatUser user;

    private String userEmail;

    private String userPhone;

    private String readStatus;

    private String image;

    public AUUIChatModel(String userId, String userName, String userComment, String userFlag, Long postedAt,
            ChatUser user, String userEmail, String userPhone, String readStatus, String image,
            String type, String url) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.postedAt = postedAt;
        this.user = user;
        this.userEmail = userEmail;
        this.userPhone = userPhone;
        this.readStatus = readStatus;
        this.image = image;
        this.type = type;
        this.url = url;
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

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserFlag() {
        return userFlag;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public String getImage() {
        return image;
    }

    /**
     * The id joins sender and post time, so user "u1" at 1700 gives "u1_1700". A null time gives
     * "u1_null", and two messages from one user with the same time share an id.
     */
    public String getId() {
        return userId + "_" + postedAt;
    }

    /**
     * Returns the same comment as getUserComment, under the name IMessage requires.
     */
    public String getText() {
        return userComment;
    }

    public ChatUser getUser() {
        return user;
    }

    /**
     * A null post time becomes 0, so the message shows the epoch instead of failing on unboxing.
     */
    public Date getCreatedAt() {
        return new Date(postedAt == null ? 0L : postedAt);
    }
}
