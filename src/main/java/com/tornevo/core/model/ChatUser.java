/*
 * Implements ChatKit's IUser with three strings set once in the constructor; the chat list reads
 * them through getId, getName and getAvatar, and none can change afterwards.
 */
package com.tornevo.core.model;

import com.stfalcon.chatkit.commons.models.IUser;

import java.io.Serializable;

/**
 * Author of a chat message, as the chat list shows it.
 */
public class ChatUser implements Serializable, IUser {

    private String id;

    private String name;

    private String avatar;

    public ChatUser(String id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
