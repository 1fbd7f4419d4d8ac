/*
 * Image-type broadcast row that reuses BroadcastCustomIncomingMessageViewHolder.bindMessage, so
 * its layout needs the same view ids. Unlike the text row, it attaches no click listener.
 */
package com.tornevo.core.utils;

import android.view.View;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.tornevo.core.model.BroadcastAdapterModel;

/** Row of a broadcast message that carries a picture: the picture, any text, and the time. */
public class BroadcastCustomIncomingImageViewHolder extends MessageHolders.IncomingImageMessageViewHolder<BroadcastAdapterModel> {

    public BroadcastCustomIncomingImageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    @Override
    public void onBind(BroadcastAdapterModel message) {
        BroadcastCustomIncomingMessageViewHolder.bindMessage(itemView, message);
    }
}
