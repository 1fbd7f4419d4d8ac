/*
 * Plays a live class with its realtime chat and poll alongside the player. onCreate binds the
 * layout through BindingViews, wires the chat panel's buttons, starts playback, derives the chat
 * node from the class id, attaches the chat listener, and finally builds the poll manager over the
 * chat panel and the landscape views. Messages flow from the database listener into the shared
 * messages list and LiveChatAdapter, and sendComment writes into the same node. onDestroy undoes
 * this setup: it releases the player, detaches the chat listener and stops poll listening.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import com.google.android.exoplayer2.ExoPlayer;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.QuizQuestionsModel;
import java.util.ArrayList;

/** Plays a live class (its "url" and "title" extras). */
public class LivePlayer1Activity extends CustomAppCompatActivity {
    public static int INIT_MARKER;
    public static int NO_VALUE;
    public Context activity;
    public Context activityContext;
    public BindingViews binding;
    public Object chatType;
    public Dialog commentDialog;
    public CommentDialogBindingViews commentDialogBinding;
    public QuizQuestionsModel currentQuiz;
    public DialogBindingViews dialogBinding;
    public com.tornevo.core.viewmodel.QuizLiveViewModel liveViewModel;
    /**
     * Created in onCreate before the adapter and before loadChat; the adapter is given this same
     * list, and onChildAdded appends to it.
     */
    public ArrayList<LiveChatModel> messages;
    public String quizId;
    public ReportBindingViews reportBinding;
    public String selectedAnswer;
    public static int staticState;
    public Object timerFinished;
    public void handleSelection(int a0) { }
    /** The chat room of the class (live_chat/<classid>) in the realtime database. */
    public String chatNode;
    public com.tornevo.core.viewmodel.FirebaseViewModel firebaseViewModel;
    public app.adapter.LiveChatAdapter chatAdapter;
    /**
     * Kept so that onDestroy removes the very listener object that loadChat attached.
     */
    public com.google.firebase.database.ChildEventListener chatListener;
    /** The class's live poll (under the class id), shown over the chat. */
    public app.prinovex.PrinoVexManager pollManager;

    /** Lists the chat room's messages, oldest first, and each new one as it comes. */
    public void loadChat() {
        // Called once from onCreate; the new listener is stored in chatListener before it is
        // attached, so it can be removed later.
        chatListener = new com.google.firebase.database.ChildEventListener() {
            @Override
            public void onChildAdded(com.google.firebase.database.DataSnapshot snapshot, String previousChildName) {
                // getValue maps the snapshot onto LiveChatModel, and the whole list is handed to
                // the adapter again after each append. The chat then scrolls to index size minus
                // one, so the newest message shows; with one message that is position 0.
                messages.add(snapshot.getValue(LiveChatModel.class));
                chatAdapter.setMessages(messages);
                ((androidx.recyclerview.widget.RecyclerView) ((app.ui.binding.LiveChatBinding) binding.liveChatLayout).chatList).scrollToPosition(messages.size() - 1);
            }

            @Override
            public void onChildChanged(com.google.firebase.database.DataSnapshot snapshot, String previousChildName) { }

            @Override
            public void onChildRemoved(com.google.firebase.database.DataSnapshot snapshot) { }

            @Override
            public void onChildMoved(com.google.firebase.database.DataSnapshot snapshot, String previousChildName) { }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError error) { }
        };
        // The view model attaches the listener at chatNode, so chatNode must already be set, as
        // onCreate does before calling this method.
        firebaseViewModel.getLiveChat(chatNode, chatListener);
    }
    public void selectItem(int a0) { }
    /** Posts the user's message to the chat room (the database sets its time); the chat listener lists it. */
    public void sendComment(String a0) {
        // The text a0 is sent exactly as given, with no trimming or empty check. The sender's id
        // and name come from loginManager at the moment of sending.
        firebaseViewModel.sendLiveComment(new LiveChatModel(loginManager.getUserId(), loginManager.getUserName(), a0,
                com.google.firebase.database.ServerValue.TIMESTAMP), chatNode);
    }
    /** The views of the activity_live_player1 layout. */
    public static class BindingViews {
        public final View root;
        /** The chat panel and the player screen; LivePlayerClickListener2 reads them as their bindings. */
        public final Object chatBinding;
        /** The chat panel; DialogDismissListener2 reads it as the live chat binding. */
        public final Object chatLayout;
        /** The chat bar and panel; LivePlayerClickListener reads it as the live chat binding. */
        public final Object liveChatLayout;
        public final com.google.android.exoplayer2.ui.PlayerView playerView;
        public final Object screenBinding;
        public final TextView titleText;

        BindingViews(View root) {
            this.root = root;
            // Each view is looked up by id in the given root; an id missing from the layout leaves
            // its field null.
            chatBinding = root.findViewById(R.id.live_player1_chat_binding);
            chatLayout = root.findViewById(R.id.live_player1_chat_layout);
            // liveChatLayout is the only field wrapped in a LiveChatBinding; the other fields hold
            // the raw views found by id.
            liveChatLayout = app.ui.binding.LiveChatBinding.bind(root.findViewById(R.id.live_player1_live_chat_layout));
            playerView = root.findViewById(R.id.live_player1_player_view);
            screenBinding = root.findViewById(R.id.live_player1_screen_binding);
            titleText = root.findViewById(R.id.live_player1_title_text);
        }

        public View getRoot() {
            return root;
        }
    }
    /** The views of the activity_live_player1_comment_dialog layout. */
    public static class CommentDialogBindingViews {
        public final View root;
        public final EditText commentInput;
        public final ImageButton sendButton;

        CommentDialogBindingViews(View root) {
            this.root = root;
            commentInput = root.findViewById(R.id.live_player1_comment_dialog_comment_input);
            sendButton = root.findViewById(R.id.live_player1_comment_dialog_send_button);
        }

        public View getRoot() {
            return root;
        }
    }
    /** The views of the activity_live_player1_dialog layout. */
    public static class DialogBindingViews {
        public final View root;
        public final Button actionButton;
        public final TextView firstOption;
        public final TextView secondOption;

        /** Inflates the report dialog's layout (activity_live_player1_dialog). */
        public static DialogBindingViews inflate(android.view.LayoutInflater inflater) {
            // Inflated with a null parent, so the layout's root layout attributes are not applied
            // at this point.
            return new DialogBindingViews(inflater.inflate(R.layout.activity_live_player1_dialog, null));
        }

        DialogBindingViews(View root) {
            this.root = root;
            actionButton = root.findViewById(R.id.live_player1_dialog_action_button);
            firstOption = root.findViewById(R.id.live_player1_dialog_first_option);
            secondOption = root.findViewById(R.id.live_player1_dialog_second_option);
        }

        public View getRoot() {
            return root;
        }
    }
    /** The views of the activity_live_player1_report layout. */
    public static class ReportBindingViews {
        public final View root;
        public final TextView firstOption;
        public final TextView optionOne;
        public final TextView optionTwo;
        public final TextView secondOption;

        ReportBindingViews(View root) {
            this.root = root;
            firstOption = root.findViewById(R.id.live_player1_report_first_option);
            optionOne = root.findViewById(R.id.live_player1_report_option_one);
            optionTwo = root.findViewById(R.id.live_player1_report_option_two);
            secondOption = root.findViewById(R.id.live_player1_report_second_option);
        }

        public View getRoot() {
            return root;
        }
    }
    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        liveViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.QuizLiveViewModel.class);
        // Inflated without a parent and then set as the content view, so the same root can be
        // given to BindingViews and later searched for the landscape poll views.
        View root = getLayoutInflater().inflate(R.layout.activity_live_player1, null);
        setContentView(root);
        binding = new BindingViews(root);
        // The chat panel's send button sends from its bar; its show/hide label toggles the panel.
        app.ui.binding.LiveChatBinding chat = (app.ui.binding.LiveChatBinding) binding.liveChatLayout;
        // Both chat controls use LivePlayerClickListener with this activity; only the number
        // passed differs.
        chat.sendButton.setOnClickListener(new app.listeners.LivePlayerClickListener(this, 1));
        chat.hideText.setOnClickListener(new app.listeners.LivePlayerClickListener(this, 2));
        String title = getIntent().getStringExtra("title");
        // A missing title is shown as an empty string instead of null.
        binding.titleText.setText(title == null ? "" : title);
        // Players.play receives the bound player view and the url; the returned player is kept so
        // that onDestroy can release it.
        player = Players.play(this, binding.playerView, getIntent().getStringExtra("url"));
        firebaseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.FirebaseViewModel.class);
        // String.valueOf turns a missing classid into the text "null". For example, classid "42"
        // gives the node live_chat/42, and a missing one gives live_chat/null. The same classId is
        // passed to the poll manager.
        String classId = String.valueOf(getIntent().getStringExtra("classid"));
        chatNode = "live_chat/" + classId;
        // Must exist before the adapter is built and before loadChat runs, because the listener
        // appends to this list and the adapter reads it.
        messages = new ArrayList<>();
        chatAdapter = new app.adapter.LiveChatAdapter(this, messages);
        androidx.recyclerview.widget.RecyclerView chatList = (androidx.recyclerview.widget.RecyclerView) chat.chatList;
        chatList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        chatList.setAdapter(chatAdapter);
        // Attached only once the list, adapter and layout manager are ready, so the first
        // onChildAdded callbacks have somewhere to go.
        loadChat();
        // The landscape poll's views are bound by id from the root here, while the portrait poll
        // comes from the chat panel's liveClassPoll.
        app.ui.binding.LayoutBinding landscapePoll = new app.ui.binding.LayoutBinding(root.findViewById(R.id.live_player1_landscape_poll),
                root.findViewById(R.id.live_player1_landscape_poll_options), root.findViewById(R.id.live_player1_landscape_poll_question),
                root.findViewById(R.id.live_player1_landscape_poll_timer), root.findViewById(R.id.live_player1_landscape_poll_toggle), 22);
        // The poll manager shares the FirebaseViewModel and class id with the chat. It also
        // receives a newly inflated leaderboard binding, the chat panel's leaderboard, and the
        // landscape leaderboard view.
        pollManager = new app.prinovex.PrinoVexManager(this, classId, firebaseViewModel, (app.ui.binding.UpSellDialogBinding) chat.liveClassPoll,
                landscapePoll, app.ui.binding.PollLeaderboardBinding.inflate(getLayoutInflater()), chat.leaderboard,
                root.findViewById(R.id.live_player1_landscape_leaderboard));
    }

    @Override
    protected void onDestroy() {
        // Each step undoes one piece of the onCreate setup: playback, the chat listener stored by
        // loadChat, and the poll's listening. super.onDestroy runs last.
        player.release();
        firebaseViewModel.removeLiveChatListener(chatListener);
        pollManager.stopPollListening();
        super.onDestroy();
    }
}
