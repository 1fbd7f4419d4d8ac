/*
 * Binds a broadcast message row and makes the whole row tappable. The static bindMessage sets the
 * text, picture and time. It is package-private so the image-row holder in this package can share
 * it, and onBind adds the tap handler on top.
 */
package com.tornevo.core.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.tornevo.core.model.BroadcastAdapterModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.adapter.LockClickListener;
import app.util.AppUtils;

/**
 * Row of a broadcast message: its text, attached picture and time (HH:mm). A tap opens what the
 * message links to (a video, audio or PDF; LockClickListener case 22).
 */
public class BroadcastCustomIncomingMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<BroadcastAdapterModel> {

    public BroadcastCustomIncomingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    @Override
    public void onBind(BroadcastAdapterModel message) {
        bindMessage(itemView, message);
        // A new LockClickListener is created on each bind, so a recycled row always opens the
        // message it currently shows. Case 22 selects the broadcast handling in that listener.
        itemView.setOnClickListener(new LockClickListener(message, this, 22));
    }

    /** Shows the message's text, its picture when it has one, and its time. */
    static void bindMessage(View itemView, BroadcastAdapterModel message) {
        TextView text = itemView.findViewById(R.id.messageText);
        ImageView image = itemView.findViewById(R.id.image);
        text.setText(message.getUserComment());
        // A null or empty comment hides the text, so a picture-only message shows no empty bubble.
        text.setVisibility(AppUtils.isNullOrEmpty(message.getUserComment()) ? View.GONE : View.VISIBLE);
        image.setVisibility(AppUtils.isNullOrEmpty(message.getImage()) ? View.GONE : View.VISIBLE);
        if (!AppUtils.isNullOrEmpty(message.getImage())) {
            // The picture is loaded only when a URL exists. Otherwise the view is hidden and no
            // request is made.
            Glide.with(itemView).load(message.getImage()).into(image);
        }
        ((TextView) itemView.findViewById(R.id.messageTime))
                .setText(new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(message.getCreatedAt()));
    }
}
