/*
 * Holder for the user's own messages in the admin chat. It is placed on the outgoing side but
 * bound exactly like incoming rows, through AdminChatIncomingMessageViewHolder.bindMessage, so any
 * change there affects both sides.
 */
package com.tornevo.core.utils;

import android.view.View;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.tornevo.core.model.AUUIChatModel;

import app.callbacks.ChatClickListener;

/**
 * Row of a message the user sent in the admin chat; shown like an incoming row (text, image or
 * voice clip, time). The payload given through MessageHolders is the row click listener.
 */
public class AdminChatOutgoingMessageViewHolder extends MessageHolders.OutcomingTextMessageViewHolder<AUUIChatModel> {
    public static final int STABILITY = 0;

    public final ChatClickListener clickListener;

    public AdminChatOutgoingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        this.clickListener = (ChatClickListener) payload;
    }

    @Override
    public void onBind(AUUIChatModel message) {
        // Shares the incoming binder, so the outgoing row layout must contain the same view ids.
        AdminChatIncomingMessageViewHolder.bindMessage(itemView, message);
    }
}
