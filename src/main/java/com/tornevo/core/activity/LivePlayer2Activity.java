/*
 * Shows a live class: onCreate inflates activity_live_player2, wraps it in BindingViews, puts the
 * "title" extra in the title text and hands the layout's PlayerView and the "url" extra to
 * Players.play, keeping the returned ExoPlayer until onDestroy releases it. The nested holders
 * each look their layout's views up once by id, so other code reaches them as fields; only
 * BindingViews is built here, and getChatController works through its chat panel. The binding has
 * to exist before playback starts, because the player view is taken from it.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import app.util.UserSession;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.youtube.player.YouTubePlayer;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import java.util.ArrayList;

/** Plays a live class (its "url" and "title" extras). */
public class LivePlayer2Activity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public Context activity;
    /**
     * Set in onCreate before playback starts; getChatController and any view access read through
     * it, so neither can be used before onCreate has run.
     */
    public BindingViews binding;
    public boolean canSendComment;
    public app.adapter.LiveChatAdapter3 chatAdapter;
    public Object chatListener;
    public ArrayList<LiveChatModel> chatMessages;
    public String chatRoomId;
    public Object chatType;
    public static int classInitMarker;
    public int commentDelayMs;
    public boolean commentsDisabled;
    public Context context;
    public QuizQuestionsModel currentQuestion;
    public Handler handler;
    public Object hours;
    public Object isAnswerEnabled;
    public Object isFullscreen;
    public FirebaseViewModel liveChatManager;
    public FirebaseViewModel liveChatSender;
    public String liveId;
    public Object liveType;
    public Object minutes;
    /**
     * Taken from a ViewModelProvider scoped to this activity, so the same instance comes back when
     * a configuration change recreates the screen.
     */
    public com.tornevo.core.viewmodel.QuizLiveViewModel quizViewModel;
    public ReportBindingViews reportBinding;
    public Object seconds;
    public String selectedAnswer;
    public Object showOverlay;
    public static int staticState;
    public UserSession userSession;
    public YouTubePlayer youTubePlayer;
    /** The chat panel; closing it hides it (the player goes fullscreen). */
    public java.io.Closeable getChatController() {
        // Each call returns a new Closeable whose close() only sets the chat panel to GONE and
        // throws nothing; nothing in this class shows the panel again.
        return () -> binding.liveChatBinding.getRoot().setVisibility(View.GONE);
    }
    public void loadChat() { }
    public void onItemClicked(int a0) { }
    public void onOptionSelected(int a0) { }
    public void updateOverlay() { }
    public void updateProgress(int a0) { }
    /** The views of the activity_live_player2 layout. */
    public static class BindingViews {
        public final View root;
        public final View bottomLayout;
        public final View exitFullscreenButton;
        public final ImageView forwardButton;
        public final View fullscreenButton;
        /** The live chat panel. */
        public final app.ui.binding.LiveChatBinding liveChatBinding;
        public final ImageView pauseButton;
        public final View pauseIcon;
        public final ImageView playButton;
        public final View playerContainer;
        public final View playerOverlay;
        public final com.google.android.exoplayer2.ui.PlayerView playerView;
        public final ImageView replayButton;
        /** The panel that the chat replaces when it opens. */
        public final app.ui.binding.ScreenBinding screenBinding;
        public final View seekBar;
        public final TextView subtitleText;
        public final TextView timeText;
        public final TextView titleText;
        public final View topLayout;

        /**
         * findViewById returns null for an id the root doesn't hold, so a plain view field can end
         * up null here without any error at this point.
         */
        BindingViews(View root) {
            this.root = root;
            bottomLayout = root.findViewById(R.id.live_player2_bottom_layout);
            exitFullscreenButton = root.findViewById(R.id.live_player2_exit_fullscreen_button);
            forwardButton = root.findViewById(R.id.live_player2_forward_button);
            fullscreenButton = root.findViewById(R.id.live_player2_fullscreen_button);
            liveChatBinding = app.ui.binding.LiveChatBinding.bind(root.findViewById(R.id.live_player2_live_chat_binding));
            pauseButton = root.findViewById(R.id.live_player2_pause_button);
            pauseIcon = root.findViewById(R.id.live_player2_pause_icon);
            playButton = root.findViewById(R.id.live_player2_play_button);
            playerContainer = root.findViewById(R.id.live_player2_player_container);
            playerOverlay = root.findViewById(R.id.live_player2_player_overlay);
            playerView = root.findViewById(R.id.live_player2_player_view);
            replayButton = root.findViewById(R.id.live_player2_replay_button);
            android.widget.RelativeLayout screen = root.findViewById(R.id.live_player2_screen_binding);
            // ScreenBinding is built directly over the RelativeLayout, which is given as both of
            // its first two views, with the remaining slots left null and 0.
            screenBinding = new app.ui.binding.ScreenBinding(screen, screen, null, null, null, null, null, null, 0);
            seekBar = root.findViewById(R.id.live_player2_seek_bar);
            subtitleText = root.findViewById(R.id.live_player2_subtitle_text);
            timeText = root.findViewById(R.id.live_player2_time_text);
            titleText = root.findViewById(R.id.live_player2_title_text);
            topLayout = root.findViewById(R.id.live_player2_top_layout);
        }

        public View getRoot() {
            return root;
        }
    }
    /** The views of the activity_live_player2_chat_adapter layout. */
    public static class ChatAdapterViews {
        public final View root;
        public final View messages;

        /**
         * Finds the message list view under the adapter layout's root.
         */
        ChatAdapterViews(View root) {
            this.root = root;
            messages = root.findViewById(R.id.live_player2_chat_adapter_messages);
        }

        public View getRoot() {
            return root;
        }
    }
    /** The views of the activity_live_player2_report layout. */
    public static class ReportBindingViews {
        public final View root;
        public final TextView firstOption;
        public final View getLinearRoot;
        public final TextView optionOne;
        public final TextView optionTwo;
        public final Button quaternary;
        public final TextView secondOption;
        public final TextView secondary;
        public final TextView tertiary;

        /**
         * Unlike the other holders, this one can be built from outside the class; it looks up the
         * report layout's option and action views under whatever root it is given.
         */
        public ReportBindingViews(View root) {
            this.root = root;
            firstOption = root.findViewById(R.id.live_player2_report_first_option);
            getLinearRoot = root.findViewById(R.id.live_player2_report_get_linear_root);
            optionOne = root.findViewById(R.id.live_player2_report_option_one);
            optionTwo = root.findViewById(R.id.live_player2_report_option_two);
            quaternary = root.findViewById(R.id.live_player2_report_quaternary);
            secondOption = root.findViewById(R.id.live_player2_report_second_option);
            secondary = root.findViewById(R.id.live_player2_report_secondary);
            tertiary = root.findViewById(R.id.live_player2_report_tertiary);
        }

        public View getRoot() {
            return root;
        }
    }
    /**
     * Created by Players.play in onCreate and released in onDestroy, which touches nothing else.
     */
    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quizViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.QuizLiveViewModel.class);
        // Inflated with no parent, so the root becomes the content view as it is, then wrapped so
        // the other members reach views by field.
        View root = getLayoutInflater().inflate(R.layout.activity_live_player2, null);
        setContentView(root);
        binding = new BindingViews(root);
        String title = getIntent().getStringExtra("title");
        // A missing "title" extra gives an empty title.
        binding.titleText.setText(title == null ? "" : title);
        // Playback starts at once into the bound PlayerView; a missing "url" extra is handed on as
        // null.
        player = Players.play(this, binding.playerView, getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the superclass teardown, so its decoders and network
        // resources don't outlive the screen.
        player.release();
        super.onDestroy();
    }
}
