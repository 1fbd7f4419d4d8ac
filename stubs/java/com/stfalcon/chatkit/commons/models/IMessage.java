package com.stfalcon.chatkit.commons.models;

import java.util.Date;

/** Stand-in for chatkit's IMessage (chatkit is not served): one chat message. */
public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
