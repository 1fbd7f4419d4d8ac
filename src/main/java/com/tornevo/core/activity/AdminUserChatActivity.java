package com.tornevo.core.activity;

public class AdminUserChatActivity extends CustomAppCompatActivity {
    public static int INITIAL_VALUE;
    public static int NO_VALUE;
    public Object broadcastListenerCount;
    public Object chatAdapter;
    public long lastReadTime;
    public Object voicePlayerView;
}
