package com.tornevo.core.utils;

import android.view.View;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessageHolders;

/**
 * Row of a message from others in a course chat. A click on the row opens the message's video,
 * audio or PDF attachment (the row's click listener is set by the chat screen).
 */
public class CustomIncomingMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<IMessage> {

    public CustomIncomingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }
}
