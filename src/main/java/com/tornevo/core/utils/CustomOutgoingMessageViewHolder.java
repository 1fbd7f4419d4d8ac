package com.tornevo.core.utils;

import android.view.View;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessageHolders;

/**
 * Row of a message the user sent in a course chat. A click on the row opens the message's PDF
 * attachment (the row's click listener is set by the chat screen).
 */
public class CustomOutgoingMessageViewHolder extends MessageHolders.OutcomingTextMessageViewHolder<IMessage> {

    public CustomOutgoingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }
}
