/*
 * Fills an admin-chat row with the message's text, an optional voice player, an optional picture
 * and the time. bindMessage is static so the outgoing holder can reuse it, and onBind calls only
 * bindMessage, so every field the row shows is set there. The click listener arrives as the
 * payload and is stored in clickListener for use outside this class.
 */
package com.tornevo.core.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.tornevo.core.model.AUUIChatModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.callbacks.ChatClickListener;
import app.util.AppUtils;
import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

/**
 * Row of a message from the admins in the admin chat: its text, an attached image or voice clip,
 * and its time. The payload given through MessageHolders is the row click listener.
 */
public class AdminChatIncomingMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<AUUIChatModel> {
    public static final int MESSAGE_TYPE = 0;
    public static final int STABILITY = 0;

    public final ChatClickListener clickListener;

    public AdminChatIncomingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        // A payload that is not a ChatClickListener throws ClassCastException here; a null payload
        // stays null.
        this.clickListener = (ChatClickListener) payload;
    }

    @Override
    public void onBind(AUUIChatModel message) {
        // The library's own binding is not called, so bindMessage alone sets every shown field.
        bindMessage(itemView, message);
    }

    /** Shows the text, the image or voice clip the message carries, and its time (HH:mm). */
    public static void bindMessage(View itemView, AUUIChatModel message) {
        TextView text = itemView.findViewById(R.id.messageText);
        ImageView image = itemView.findViewById(R.id.image);
        VoicePlayerView audio = itemView.findViewById(R.id.audio_player);
        text.setText(message.getUserComment());
        // A null or empty comment hides the text view, so image-only or audio-only messages show
        // no blank line.
        text.setVisibility(AppUtils.isNullOrEmpty(message.getUserComment()) ? View.GONE : View.VISIBLE);
        // The voice player shows only when the type is "audio" (in any letter case) and a URL is
        // present. An "audio" message without a URL shows no player.
        boolean isAudio = "audio".equalsIgnoreCase(message.getType()) && !AppUtils.isNullOrEmpty(message.getUrl());
        audio.setVisibility(isAudio ? View.VISIBLE : View.GONE);
        if (isAudio) audio.setAudio(message.getUrl());
        image.setVisibility(AppUtils.isNullOrEmpty(message.getImage()) ? View.GONE : View.VISIBLE);
        // Visibility is set on every bind, so a recycled row never shows the previous message's
        // picture.
        if (!AppUtils.isNullOrEmpty(message.getImage())) Glide.with(itemView).load(message.getImage()).into(image);
        ((TextView) itemView.findViewById(R.id.messageTime))
                .setText(new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(message.getCreatedAt()));
    }
}
