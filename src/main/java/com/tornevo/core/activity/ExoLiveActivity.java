/*
 * Plays a live class stream and runs its realtime chat and its stream quality options. onCreate
 * inflates activity_exo_live and starts the player on the "url" extra. It builds two
 * LiveChatAdapters over one shared messages list, wires the send buttons, chat toggles and comment
 * bar, and calls loadChat to attach a Firebase child listener to live_chat/<chatID>. It then reads
 * the qualities saved under VIDEO_QUALITIES and lists them after the default option in the
 * spinner; any choice goes through onOptionSelected to switchQuality and reloadStream, which keep
 * the playback position. onDestroy releases the player and detaches the chat listener.
 */
package com.tornevo.core.activity;

import app.adapter.PlayerSettingsAdapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.exoplayer2.ExoPlayer;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.QuizQuestionsModel;
import java.util.ArrayList;
import java.util.List;

/** Plays a live class (its "url" and "title" extras). */
public class ExoLiveActivity extends CustomAppCompatActivity implements PlayerSettingsAdapter.SettingsListener {
    public static int INITIAL_VALUE;
    public Context activity;
    public BindingViews binding;
    public Object bufferTimerRunning;
    public ChatBindingViews chatBinding;
    public Object chatType;
    public static int clinit;
    public Dialog commentDialog;
    public CommentDialogBindingViews commentDialogBinding;
    public String courseId;
    public QuizQuestionsModel currentQuestion;
    public Object currentStream;
    public Object defaultQuality;
    public Object delayElapsed;
    public Context dialogContext;
    public boolean isChatBlocked;
    public Object liveBinding;
    public AllRecordModel liveClass;
    public ProgressBar liveProgressBar;
    public ArrayList<LiveChatModel> messages;
    public List<String> options;
    public OptionsBindingViews optionsBinding;
    public Dialog optionsDialog;
    public List<String> playbackSpeeds;
    public com.tornevo.core.viewmodel.QuizLiveViewModel pollViewModel;
    public ReportBindingViews reportBinding;
    public String selectedAnswer;
    public SettingsBindingViews settingsBinding;
    public Dialog settingsDialog;
    public static int staticState;
    public AllRecordModel videoModel;
    public WarningBindingViews warningBinding;
    /** The stream of the quality at the position of the options (entry 0 is the default, "Auto"). */
    public Object getQuality(int a0) { return qualities.get(a0 - 1).getUrl(); }
    /** The class's qualities, kept by the list that opened it ("VIDEO_QUALITIES"). */
    public List<com.tornevo.core.model.CustomQualityModel> qualities;
    /**
     * Forwards to getQuality under the same position rules.
     */
    public Object getQualityItem(int a0) { return getQuality(a0); }
    public void selectQuality(Object quality) { switchQuality(quality); }
    /** The chat room of the class (live_chat/<chatID>) in the realtime database. */
    public String chatNode;
    public com.tornevo.core.viewmodel.FirebaseViewModel firebaseViewModel;
    /**
     * Kept in a field so onDestroy can remove the very instance that loadChat registered.
     */
    public com.google.firebase.database.ChildEventListener chatListener;
    /** The chat as listed under the player and in the chat overlay. */
    public app.adapter.LiveChatAdapter chatAdapter;
    /**
     * Both adapters are given the same messages list, so one add feeds the list under the player
     * and the overlay alike.
     */
    public app.adapter.LiveChatAdapter overlayChatAdapter;
    public void goBack() {
        finish();
    }
    /** Back to the live edge: the player plays on (the caller seeks to the default position). */
    public void goLive() {
        player.setPlayWhenReady(true);
    }
    /** Lists the chat room's messages, oldest first, and each new one as it comes. */
    public void loadChat() {
        // Only additions are handled. The database calls onChildAdded once for each message
        // already in the room and then once for each new one, so the list fills with the history
        // before live messages arrive.
        chatListener = new com.google.firebase.database.ChildEventListener() {
            @Override
            public void onChildAdded(com.google.firebase.database.DataSnapshot snapshot, String previousChildName) {
                // getValue maps the snapshot's fields onto a LiveChatModel.
                messages.add(snapshot.getValue(LiveChatModel.class));
                // Each add passes the list to both adapters again. The list under the player then
                // scrolls to the last index (12 messages: position 11), so the newest message
                // stays in view.
                chatAdapter.setMessages(messages);
                overlayChatAdapter.setMessages(messages);
                ((androidx.recyclerview.widget.RecyclerView) binding.chatLayout.chatList).scrollToPosition(messages.size() - 1);
            }

            // Edits, removals, moves and cancellation are ignored, so a message once listed stays
            // as it was first received.
            @Override
            public void onChildChanged(com.google.firebase.database.DataSnapshot snapshot, String previousChildName) { }

            @Override
            public void onChildRemoved(com.google.firebase.database.DataSnapshot snapshot) { }

            @Override
            public void onChildMoved(com.google.firebase.database.DataSnapshot snapshot, String previousChildName) { }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError error) { }
        };
        // Registers the listener on the room's node; onDestroy later detaches it with
        // removeLiveChatListener.
        firebaseViewModel.getLiveChat(chatNode, chatListener);
    }
    /** A stream option chosen from the options list: the spinner shows it and its quality plays (entry 0 is the default). */
    public void onOptionSelected(int a0) {
        // Moves the spinner to the position too, so a choice made from the options dialog also
        // shows in the spinner.
        binding.optionSpinner.setSelectedIndex(a0);
        // Position 0 plays defaultQuality, which reloadStream resolves to the "url" extra when it
        // is null; any other position plays that quality's URL.
        switchQuality(a0 == 0 ? defaultQuality : getQuality(a0));
    }
    /** A comment from the comment bar, its dialog or the landscape bar goes to the class's chat room. */
    public void postComment(String a0) {
        sendMessage(a0);
    }
    /** Plays the stream again (a chosen quality's path, or the class's "url"), where it was. */
    public void reloadStream(Object a0) {
        // There are three cases: a LiveStreamModel gives its path, null falls back to the "url"
        // extra, and anything else is used by its string form, so a quality URL from getQuality
        // passes through as it is.
        String url = a0 instanceof com.tornevo.core.model.LiveStreamModel ? ((com.tornevo.core.model.LiveStreamModel) a0).getPath()
                : a0 == null ? getIntent().getStringExtra("url") : String.valueOf(a0);
        // The position is read before the media is swapped, so the new stream starts where the old
        // one was; at 90,000 ms it resumes at 90,000 ms.
        long position = player.getCurrentPosition();
        player.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(url), position);
        // After setMediaItem the player stays idle until prepare is called; setPlayWhenReady then
        // starts playback as soon as the stream has buffered.
        player.prepare();
        player.setPlayWhenReady(true);
    }
    /** Selects the stream option at the position. */
    public void selectItem(int a0) {
        onOptionSelected(a0);
    }
    /** Posts the user's message to the chat room (the database sets its time); the chat listener lists it. */
    public void sendMessage(String a0) {
        // The user's id and name come from loginManager, which this class inherits. The message is
        // written under chatNode, the same node loadChat listens on.
        firebaseViewModel.sendLiveComment(new LiveChatModel(loginManager.getUserId(), loginManager.getUserName(), a0,
                com.google.firebase.database.ServerValue.TIMESTAMP), chatNode);
    }
    /** Plays the chosen quality's stream from now on. */
    public void switchQuality(Object a0) {
        // Records the chosen stream before playing it.
        currentStream = a0;
        reloadStream(a0);
    }
    /** Turns the screen to landscape for a full-screen player, or back to portrait. */
    public void toggleFullScreen() {
        // Decides by the requested orientation, not the current one. Sensor landscape switches to
        // portrait, and any other value, including the unspecified value at start, switches to
        // sensor landscape.
        boolean landscape = getRequestedOrientation() == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        setRequestedOrientation(landscape ? android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }
    /**
     * Forwards to toggleFullScreen.
     */
    public void toggleFullscreen() {
        toggleFullScreen();
    }
    /** The views of the activity_exo_live layout. */
    public static class BindingViews {
        public final View root;
        public final ChatLayoutViews chatLayout;
        public final ImageView clearSearchIcon;
        public final EndedLayoutViews endedLayout;
        public final LandscapeChatViews landscapeChat;
        public final com.jaredrummler.materialspinner.MaterialSpinner optionSpinner;
        public final PlayerLayoutViews playerLayout;
        public final com.google.android.exoplayer2.ui.PlayerView playerView;
        public final EditText searchInput;
        public final TextView titleText;
        /**
         * The chat section's views, looked up only within the view found as exo_live_chat_layout.
         * onCreate casts chatList and chatRecycler to RecyclerView.
         */
        public static class ChatLayoutViews {
            public final View root;
            public final View bottomLayout;
            public final View chatInput;
            public final View chatInputLayout;
            public final View chatList;
            public final View chatRecycler;
            public final View chatToggle;
            public final View chatView;
            public final View commentInput;
            public final View commentsContainer;
            public final TextView toggleText;

            ChatLayoutViews(View root) {
                this.root = root;
                bottomLayout = root.findViewById(R.id.exo_live_chat_layout_bottom_layout);
                chatInput = root.findViewById(R.id.exo_live_chat_layout_chat_input);
                chatInputLayout = root.findViewById(R.id.exo_live_chat_layout_chat_input_layout);
                chatList = root.findViewById(R.id.exo_live_chat_layout_chat_list);
                chatRecycler = root.findViewById(R.id.exo_live_chat_layout_chat_recycler);
                chatToggle = root.findViewById(R.id.exo_live_chat_layout_chat_toggle);
                chatView = root.findViewById(R.id.exo_live_chat_layout_chat_view);
                commentInput = root.findViewById(R.id.exo_live_chat_layout_comment_input);
                commentsContainer = root.findViewById(R.id.exo_live_chat_layout_comments_container);
                toggleText = root.findViewById(R.id.exo_live_chat_layout_toggle_text);
            }
        }
        public static class EndedLayoutViews {
            public final View root;
            public final View container;

            EndedLayoutViews(View root) {
                this.root = root;
                container = root.findViewById(R.id.exo_live_ended_layout_container);
            }
        }
        public static class LandscapeChatViews {
            public final View root;
            public final View commentInput;

            LandscapeChatViews(View root) {
                this.root = root;
                commentInput = root.findViewById(R.id.exo_live_landscape_chat_comment_input);
            }
        }
        public static class PlayerLayoutViews {
            public final View root;
            public final View commentBar;
            public final View commentInput;
            public final View contentLayout;

            PlayerLayoutViews(View root) {
                this.root = root;
                commentBar = root.findViewById(R.id.exo_live_player_layout_comment_bar);
                commentInput = root.findViewById(R.id.exo_live_player_layout_comment_input);
                contentLayout = root.findViewById(R.id.exo_live_player_layout_content_layout);
            }
        }

        /**
         * Each nested holder receives the root of its own section and searches only that subtree
         * for its ids.
         */
        BindingViews(View root) {
            this.root = root;
            chatLayout = new ChatLayoutViews(root.findViewById(R.id.exo_live_chat_layout));
            clearSearchIcon = root.findViewById(R.id.exo_live_clear_search_icon);
            endedLayout = new EndedLayoutViews(root.findViewById(R.id.exo_live_ended_layout));
            landscapeChat = new LandscapeChatViews(root.findViewById(R.id.exo_live_landscape_chat));
            optionSpinner = root.findViewById(R.id.exo_live_option_spinner);
            playerLayout = new PlayerLayoutViews(root.findViewById(R.id.exo_live_player_layout));
            playerView = root.findViewById(R.id.exo_live_player_view);
            searchInput = root.findViewById(R.id.exo_live_search_input);
            titleText = root.findViewById(R.id.exo_live_title_text);
        }

        public View getRoot() {
            return root;
        }
    }
    /** The views of the activity_exo_live_chat layout. */
    public static class ChatBindingViews {
        public final View root;
        public final EditText messageInput;

        ChatBindingViews(View root) {
            this.root = root;
            messageInput = root.findViewById(R.id.exo_live_chat_message_input);
        }

        public View getRoot() {
            return root;
        }
    }
    /** The views of the activity_exo_live_comment_dialog layout. */
    public static class CommentDialogBindingViews {
        public final View root;
        public final EditText commentInput;
        public final ImageButton sendButton;

        CommentDialogBindingViews(View root) {
            this.root = root;
            commentInput = root.findViewById(R.id.exo_live_comment_dialog_comment_input);
            sendButton = root.findViewById(R.id.exo_live_comment_dialog_send_button);
        }

        public View getRoot() {
            return root;
        }
    }
    /** The views of the activity_exo_live_options layout. */
    public static class OptionsBindingViews {
        public final View root;
        public final androidx.recyclerview.widget.RecyclerView optionsList;
        public final TextView titleText;

        OptionsBindingViews(View root) {
            this.root = root;
            optionsList = root.findViewById(R.id.exo_live_options_options_list);
            titleText = root.findViewById(R.id.exo_live_options_title_text);
        }

        public View getRoot() {
            return root;
        }
    }
    /** The views of the activity_exo_live_report layout. */
    public static class ReportBindingViews {
        public final View root;
        public final TextView firstOption;
        public final TextView optionOne;
        public final TextView optionTwo;
        public final TextView secondOption;

        ReportBindingViews(View root) {
            this.root = root;
            firstOption = root.findViewById(R.id.exo_live_report_first_option);
            optionOne = root.findViewById(R.id.exo_live_report_option_one);
            optionTwo = root.findViewById(R.id.exo_live_report_option_two);
            secondOption = root.findViewById(R.id.exo_live_report_second_option);
        }

        public View getRoot() {
            return root;
        }
    }
    /** The views of the activity_exo_live_settings layout. */
    public static class SettingsBindingViews {
        public final View root;
        public final LinearLayout extraLayout;
        public final LinearLayout optionLayout;
        public final TextView selectedText;

        SettingsBindingViews(View root) {
            this.root = root;
            extraLayout = root.findViewById(R.id.exo_live_settings_extra_layout);
            optionLayout = root.findViewById(R.id.exo_live_settings_option_layout);
            selectedText = root.findViewById(R.id.exo_live_settings_selected_text);
        }

        public View getRoot() {
            return root;
        }
    }
    /** The views of the activity_exo_live_warning layout. */
    public static class WarningBindingViews {
        public final View root;
        public final TextView optionOne;
        public final TextView optionTwo;
        public final Button submitButton;

        /** Inflates the report dialog's layout (activity_exo_live_warning). */
        public static WarningBindingViews inflate(android.view.LayoutInflater inflater) {
            return new WarningBindingViews(inflater.inflate(R.layout.activity_exo_live_warning, null));
        }

        WarningBindingViews(View root) {
            this.root = root;
            optionOne = root.findViewById(R.id.exo_live_warning_option_one);
            optionTwo = root.findViewById(R.id.exo_live_warning_option_two);
            submitButton = root.findViewById(R.id.exo_live_warning_submit_button);
        }

        public View getRoot() {
            return root;
        }
    }
    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider scopes the view model to this activity, so it survives configuration
        // changes such as the rotation that toggleFullScreen causes.
        pollViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.QuizLiveViewModel.class);
        View root = getLayoutInflater().inflate(R.layout.activity_exo_live, null);
        setContentView(root);
        binding = new BindingViews(root);
        String title = getIntent().getStringExtra("title");
        binding.titleText.setText(title == null ? "" : title);
        // The player starts on the "url" extra, the same fallback that reloadStream uses for a
        // null stream.
        player = Players.play(this, binding.playerView, getIntent().getStringExtra("url"));
        // The chat: its list under the player with the comment bar, and the overlay list with its own bar.
        firebaseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.FirebaseViewModel.class);
        // The "chatID" extra names the room: chatID 42 gives live_chat/42, and a missing extra
        // gives live_chat/null.
        chatNode = "live_chat/" + getIntent().getStringExtra("chatID");
        // The list is created before the adapters, so both adapters and loadChat's listener hold
        // the same instance.
        messages = new ArrayList<>();
        chatAdapter = new app.adapter.LiveChatAdapter(this, messages);
        overlayChatAdapter = new app.adapter.LiveChatAdapter(this, messages);
        ((androidx.recyclerview.widget.RecyclerView) binding.chatLayout.chatList).setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        ((androidx.recyclerview.widget.RecyclerView) binding.chatLayout.chatList).setAdapter(chatAdapter);
        ((androidx.recyclerview.widget.RecyclerView) binding.chatLayout.chatRecycler).setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        ((androidx.recyclerview.widget.RecyclerView) binding.chatLayout.chatRecycler).setAdapter(overlayChatAdapter);
        // The listener classes dispatch on their second argument, so each code must stay matched
        // to the control it is attached to: 6 for the comment send, 5 for the chat send and 7 for
        // the landscape send.
        root.findViewById(R.id.exo_live_chat_layout_comment_send).setOnClickListener(new app.listeners.ExoLiveClickListener2(this, 6));
        root.findViewById(R.id.exo_live_chat_layout_chat_send).setOnClickListener(new app.listeners.ExoLiveClickListener(this, 5));
        root.findViewById(R.id.exo_live_landscape_chat_send).setOnClickListener(new app.listeners.ExoLiveClickListener2(this, 7));
        binding.chatLayout.toggleText.setOnClickListener(new app.listeners.ExoLiveClickListener2(this, 3));
        binding.chatLayout.chatToggle.setOnClickListener(new app.listeners.ExoLiveClickListener(this, 4));
        // The comment dialog is built once and reused each time; its dismiss listener is attached
        // when it is made.
        commentDialog = new Dialog(this);
        commentDialogBinding = new CommentDialogBindingViews(getLayoutInflater().inflate(R.layout.activity_exo_live_comment_dialog, null));
        commentDialog.setContentView(commentDialogBinding.root);
        commentDialog.setOnDismissListener(new app.listeners.DialogDismissListener2(this, 0));
        binding.playerLayout.commentBar.setOnClickListener(new app.listeners.ExoLiveClickListener(this, 3));
        // loadChat runs only after chatNode, messages and both adapters exist, because its first
        // callback uses all of them.
        loadChat();
        // The stream options: the default stream, then each quality the list kept for the class.
        qualities = new com.google.gson.Gson().fromJson(app.util.AppUtils.getPrefs(this).getString("VIDEO_QUALITIES", "[]"),
                new com.google.gson.reflect.TypeToken<List<com.tornevo.core.model.CustomQualityModel>>() { }.getType());
        options = new ArrayList<>();
        // The default option goes first, so spinner position n maps to qualities[n-1].
        options.add(getString(R.string.players_auto));
        for (com.tornevo.core.model.CustomQualityModel quality : qualities) options.add(quality.getQuality());
        binding.optionSpinner.setItems(options);
        // The spinner's position goes straight to onOptionSelected, with 0 meaning the default
        // stream.
        binding.optionSpinner.setOnItemSelectedListener((spinner, position, id, item) -> onOptionSelected(position));
        // The settings and options dialogs are built once here and reused whenever they are shown.
        settingsDialog = new Dialog(this);
        settingsBinding = new SettingsBindingViews(getLayoutInflater().inflate(R.layout.activity_exo_live_settings, null));
        settingsDialog.setContentView(settingsBinding.root);
        optionsDialog = new Dialog(this);
        optionsBinding = new OptionsBindingViews(getLayoutInflater().inflate(R.layout.activity_exo_live_options, null));
        optionsDialog.setContentView(optionsBinding.root);
        root.findViewById(R.id.exo_live_settings).setOnClickListener(new app.listeners.ExoLiveClickListener2(this, 4));
    }
    @Override
    protected void onDestroy() {
        player.release();
        // Receives the same listener instance that loadChat registered on the room.
        firebaseViewModel.removeLiveChatListener(chatListener);
        super.onDestroy();
    }

    /** A row of the stream options list was chosen. */
    @Override
    public void onSettingSelected(boolean speed, String item, int position) {
        // Closes the options dialog, then treats the chosen row's position as a spinner position.
        if (optionsDialog != null) optionsDialog.dismiss();
        onOptionSelected(position);
    }
}
