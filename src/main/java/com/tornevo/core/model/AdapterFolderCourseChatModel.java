/*
 * Adapts a FolderCourseChatModel to ChatKit's IMessage. The constructor copies the content fields,
 * turns the post time into a long and builds a ChatUser from the sender's id and name. The id
 * comes from the caller, not from the message.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import com.stfalcon.chatkit.commons.models.IMessage;

import java.io.Serializable;
import java.util.Date;

/**
 * A message of a course chat room as the chat list shows it.
 */
public class AdapterFolderCourseChatModel implements Serializable, IMessage {

    @SerializedName("image")
    private String image;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    @SerializedName("user_comment")
    private String userComment;

    private String id;

    private Long postedAt;

    private ChatUser user;

    public AdapterFolderCourseChatModel(String id, FolderCourseChatModel message) {
        this.id = id;
        this.image = message.getImage();
        this.type = message.getType();
        this.url = message.getUrl();
        this.userComment = message.getUserComment();
        // Any post time that is not a Number, null included, becomes 0; a Double such as 1.7E12 is
        // cut to its long value.
        this.postedAt = message.getPostedAt() instanceof Number ? ((Number) message.getPostedAt()).longValue() : 0L;
        this.user = new ChatUser(message.getUserId(), message.getUserName(), "");
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return userComment;
    }

    public ChatUser getUser() {
        return user;
    }

    /**
     * The constructor always sets postedAt, so unboxing it here never meets a null.
     */
    public Date getCreatedAt() {
        return new Date(postedAt);
    }

    public String getImage() {
        return image;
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
