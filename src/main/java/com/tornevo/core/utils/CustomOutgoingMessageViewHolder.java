/*
 * Course-chat row for the user's own messages. The library's default binding runs first, and then
 * a LockClickListener with case 24 is set on the whole row. A fresh listener per bind keeps
 * recycled rows pointing at their current message.
 */
package com.tornevo.core.utils;

import android.view.View;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessageHolders;

/**
 * Row of a message the user sent in a course chat. A click on the row opens the message's PDF
 * attachment.
 */
public class CustomOutgoingMessageViewHolder extends MessageHolders.OutcomingTextMessageViewHolder<IMessage> {

    public CustomOutgoingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    @Override
    public void onBind(IMessage message) {
        super.onBind(message);
        itemView.setOnClickListener(new app.adapter.LockClickListener(message, this, 24));
    }
}
