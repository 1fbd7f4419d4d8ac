package com.tornevo.core.activity;

import com.stfalcon.chatkit.messages.MessagesListAdapter;
import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

public class AdminUserChatActivity extends CustomAppCompatActivity {
    public static int INITIAL_VALUE;
    public static int NO_VALUE;
    public Object broadcastListenerCount;
    public Object chatAdapter;
    public long lastReadTime;
    public MessagesListAdapter messagesAdapter;
    public VoicePlayerView voicePlayerView;
}
