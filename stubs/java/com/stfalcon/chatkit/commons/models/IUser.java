package com.stfalcon.chatkit.commons.models;

/** Stand-in for chatkit's IUser (chatkit is not served): the author of a chat message. */
public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
