/*
 * Acts only as a host. onCreate hands a new AdminUserChatFragment and the saved state to
 * showHostedFragment, and the chat screen itself lives in that fragment.
 */
package com.tornevo.core.activity;

import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.viewmodel.AdminUserChatViewModel;
import com.tornevo.core.viewmodel.BroadcastViewModel;
import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

public class AdminUserChatActivity extends CustomAppCompatActivity {
    public static int INITIAL_VALUE;
    public static int NO_VALUE;
    public int broadcastListenerCount;
    public BroadcastViewModel broadcastViewModel;
    public MessagesListAdapter<AUUIChatModel> chatAdapter;
    public AdminUserChatViewModel chatViewModel;
    public long lastReadTime;
    public MessagesListAdapter messagesAdapter;
    public VoicePlayerView voicePlayerView;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh fragment is built on every creation, including after rotation, and the saved
        // state goes along to the helper.
        showHostedFragment(new app.ui.AdminUserChatFragment(), savedInstanceState);
    }
}
