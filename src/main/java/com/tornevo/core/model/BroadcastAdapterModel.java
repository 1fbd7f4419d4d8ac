/*
 * Adapts one broadcast message to ChatKit's IMessage. getId, getText, getUser and getCreatedAt are
 * derived from the stored fields, while type, url and image are extra values for the row. The
 * constructor sets every field once, and nothing changes them afterwards.
 */
package com.tornevo.core.model;

import com.stfalcon.chatkit.commons.models.IMessage;
import java.io.Serializable;
import java.util.Date;

/**
 * A broadcast message as the chat list shows it.
 */
public class BroadcastAdapterModel implements Serializable, IMessage {

    private String type;

    private String url;

    private String userComment;

    private String userId;

    private String userName;

    private String userFlag;

    private Long postedAt;

    private ChatUser user;

    private String image;

    public BroadcastAdapterModel(String userId, String userName, String userComment, String userFlag, Long postedAt,
            ChatUser user, String image, String type, String url) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.postedAt = postedAt;
        this.user = user;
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

    public String getImage() {
        return image;
    }

    /**
     * Joins userId and postedAt with an underscore: "u1" and 42 give "u1_42", and a null postedAt
     * gives "u1_null". Two posts by one user with the same postedAt therefore share an id.
     */
    public String getId() {
        return userId + "_" + postedAt;
    }

    public String getText() {
        return userComment;
    }

    public ChatUser getUser() {
        return user;
    }

    /**
     * A null postedAt falls back to 0, so the message is dated at the epoch instead of throwing on
     * unboxing.
     */
    public Date getCreatedAt() {
        return new Date(postedAt == null ? 0L : postedAt);
    }
}
