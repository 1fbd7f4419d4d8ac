/*
 * Course-chat row for messages from others. The library's default binding runs first, and then a
 * LockClickListener with case 23 is attached to the whole row. This replaces any listener left
 * from an earlier bind.
 */
package com.tornevo.core.utils;

import android.view.View;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessageHolders;

/**
 * Row of a message from others in a course chat. A click on the row opens the message's video,
 * audio or PDF attachment.
 */
public class CustomIncomingMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<IMessage> {

    public CustomIncomingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    @Override
    public void onBind(IMessage message) {
        super.onBind(message);
        itemView.setOnClickListener(new app.adapter.LockClickListener(message, this, 23));
    }
}
