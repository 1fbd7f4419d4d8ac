/*
 * Loads the live class's "url" extra in a JavaScript-enabled WebView and runs a live chat beside
 * it from the realtime database node live_chat/<chatID>. refreshChat detaches the current
 * listener, clears the shared messages list and attaches a fresh ChildEventListener through
 * FirebaseViewModel. That listener appends each message and scrolls to the newest. sendComment
 * writes a LiveChatModel stamped with the server time to the same node, so the user's own message
 * comes back through that listener. onDestroy detaches the listener.
 */
package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import app.ui.binding.LiveChatBinding;
import app.ui.binding.NoNetworkBinding;
import app.ui.binding.PdfOverlayBinding;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.QuizQuestionsModel;
import java.util.ArrayList;

/** Shows a live class played in a web page (its "url" and "title" extras). */
public class WebViewPlayerActivityLiveNew extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public Context activity;
    public Context activityContext;
    public BindingViews binding;
    public boolean chatInputHidden;
    public Object chatMode;
    public Dialog commentDialog;
    public CommentDialogBindingViews commentDialogBinding;
    public com.tornevo.core.model.SpecialCourseModel courseModel;
    public QuizQuestionsModel currentPoll;
    public static int initValue;
    public Object isReady;
    /**
     * One shared list: the adapter is built on it, and refreshChat clears it and appends to it in
     * place before passing it to setMessages again.
     */
    public ArrayList<LiveChatModel> messages;
    /** The report dialog LiveChatClickListener opens. */
    public ReportBindingViews noNetworkBinding;
    public com.tornevo.core.viewmodel.QuizLiveViewModel pollViewModel;
    public ReportBindingViews reportBinding;
    public String selectedAnswer;
    public String submitListener;
    public AllRecordModel videoModel;
    public void handleOptionClick() { }
    public void onActionButtonClick() { }
    public void onOptionSelected(int a0) { }
    /** The chat room of the class (live_chat/<chatID>) in the realtime database. */
    public String chatNode;
    public com.tornevo.core.viewmodel.FirebaseViewModel firebaseViewModel;
    /**
     * The listener currently attached to chatNode, kept so it can be removed before a refresh and
     * in onDestroy.
     */
    public com.google.firebase.database.ChildEventListener chatListener;
    public app.adapter.LiveChatAdapter chatAdapter;
    /** Lists the chat room afresh: each message there, oldest first, then each new one as it comes. */
    public void refreshChat() {
        // When onCreate makes the first call, chatListener is still null here.
        firebaseViewModel.removeLiveChatListener(chatListener);
        // The list is emptied before the new listener attaches, because the database reports every
        // existing child to a new ChildEventListener through onChildAdded. Without clearing, each
        // message would be listed twice.
        messages.clear();
        chatAdapter.setMessages(messages);
        chatListener = new com.google.firebase.database.ChildEventListener() {
            @Override
            public void onChildAdded(com.google.firebase.database.DataSnapshot snapshot, String previousChildName) {
                // Each added child is read as a LiveChatModel and appended, so the list keeps the
                // order in which the database reports children.
                messages.add(snapshot.getValue(LiveChatModel.class));
                chatAdapter.setMessages(messages);
                ((androidx.recyclerview.widget.RecyclerView) binding.liveChat.chatList).scrollToPosition(messages.size() - 1);
            }

            // Edits, removals, moves and cancellation are ignored, so the list only grows until
            // the next refresh.
            @Override
            public void onChildChanged(com.google.firebase.database.DataSnapshot snapshot, String previousChildName) { }

            @Override
            public void onChildRemoved(com.google.firebase.database.DataSnapshot snapshot) { }

            @Override
            public void onChildMoved(com.google.firebase.database.DataSnapshot snapshot, String previousChildName) { }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError error) { }
        };
        // Attaching comes last, after the listener is built and the list is empty.
        firebaseViewModel.getLiveChat(chatNode, chatListener);
    }
    public void selectOption(int a0) { }
    /** Posts the user's message to the chat room (the database sets its time); the chat listener lists it. */
    public void sendComment(String a0) {
        // Uses chatNode from onCreate and the logged-in user's id and name; the message is not
        // added to messages here.
        firebaseViewModel.sendLiveComment(new LiveChatModel(loginManager.getUserId(), loginManager.getUserName(), a0,
                com.google.firebase.database.ServerValue.TIMESTAMP), chatNode);
    }
    /** The views of the activity_web_view_player_activity_live_new layout. */
    public static class BindingViews {
        public final View root;
        /** The chat bar and the player screen; LiveChatClickListener reads them as their bindings. */
        public final Object chatLayout;
        /** The chat overlay over the player. */
        public final PdfOverlayBinding chatOverlay;
        /** The live chat panel; liveChatLayout is the same panel. */
        public final LiveChatBinding liveChat;
        public final LiveChatBinding liveChatLayout;
        public final EditText messageInput;
        public final Object screenLayout;
        public final TextView titleText;
        public final android.webkit.WebView webView;

        /**
         * Views are found once by id; a layout missing one leaves that field null.
         */
        BindingViews(View root) {
            this.root = root;
            chatLayout = root.findViewById(R.id.web_view_player_activity_live_new_chat_layout);
            chatOverlay = PdfOverlayBinding.bind(root.findViewById(R.id.web_view_player_activity_live_new_chat_overlay));
            liveChat = LiveChatBinding.bind(root.findViewById(R.id.web_view_player_activity_live_new_live_chat));
            // liveChatLayout is the same object as liveChat, so both names always refer to the
            // same panel.
            liveChatLayout = liveChat;
            messageInput = root.findViewById(R.id.web_view_player_activity_live_new_message_input);
            screenLayout = root.findViewById(R.id.web_view_player_activity_live_new_screen_layout);
            titleText = root.findViewById(R.id.web_view_player_activity_live_new_title_text);
            webView = root.findViewById(R.id.web_view_player_activity_live_new_web_view);
        }

        public View getRoot() {
            return root;
        }
    }
    /** The views of the activity_web_view_player_activity_live_new_comment_dialog layout. */
    public static class CommentDialogBindingViews {
        public final View root;
        public final EditText commentInput;
        public final ImageButton sendButton;

        CommentDialogBindingViews(View root) {
            this.root = root;
            commentInput = root.findViewById(R.id.web_view_player_activity_live_new_comment_dialog_comment_input);
            sendButton = root.findViewById(R.id.web_view_player_activity_live_new_comment_dialog_send_button);
        }

        public View getRoot() {
            return root;
        }
    }
    /** The views of the activity_web_view_player_activity_live_new_report layout. */
    public static class ReportBindingViews {
        public final View root;
        public final TextView firstOption;
        public final TextView optionOne;
        public final TextView optionTwo;
        public final TextView secondOption;
        public final android.widget.Button confirmButton;

        /** Inflates the report dialog's layout (activity_web_view_player_activity_live_new_report). */
        public static ReportBindingViews inflate(android.view.LayoutInflater inflater) {
            // Inflated with a null parent, so the root's own layout_ attributes from the XML take
            // no effect until a parent is supplied.
            return new ReportBindingViews(inflater.inflate(R.layout.activity_web_view_player_activity_live_new_report, null));
        }

        ReportBindingViews(View root) {
            this.root = root;
            firstOption = root.findViewById(R.id.web_view_player_activity_live_new_report_first_option);
            optionOne = root.findViewById(R.id.web_view_player_activity_live_new_report_option_one);
            optionTwo = root.findViewById(R.id.web_view_player_activity_live_new_report_option_two);
            secondOption = root.findViewById(R.id.web_view_player_activity_live_new_report_second_option);
            confirmButton = root.findViewById(R.id.web_view_player_activity_live_new_report_confirm_button);
        }

        public View getRoot() {
            return root;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pollViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.QuizLiveViewModel.class);
        View root = getLayoutInflater().inflate(R.layout.activity_web_view_player_activity_live_new, null);
        setContentView(root);
        binding = new BindingViews(root);
        String title = getIntent().getStringExtra("title");
        // A missing title shows as empty text.
        binding.titleText.setText(title == null ? "" : title);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps navigation inside this WebView; a missing "url" leaves it
        // blank.
        binding.webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            binding.webView.loadUrl(url);
        }
        // The chat panel: its send button sends from its bar, its show/hide label toggles it.
        firebaseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.FirebaseViewModel.class);
        // A missing chatID extra gives the node "live_chat/null", since string concatenation
        // writes null as text.
        chatNode = "live_chat/" + getIntent().getStringExtra("chatID");
        messages = new ArrayList<>();
        // The adapter is built on messages, the same list that refreshChat clears and fills.
        chatAdapter = new app.adapter.LiveChatAdapter(this, messages);
        ((androidx.recyclerview.widget.RecyclerView) binding.liveChat.chatList).setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        ((androidx.recyclerview.widget.RecyclerView) binding.liveChat.chatList).setAdapter(chatAdapter);
        // The send button uses LiveChatClickListener with code 2, and the show/hide label uses
        // WebViewLiveClickListener with code 3.
        binding.liveChat.sendButton.setOnClickListener(new app.listeners.LiveChatClickListener(this, 2));
        binding.liveChat.hideText.setOnClickListener(new app.listeners.WebViewLiveClickListener(this, 3));
        // Called last because it uses firebaseViewModel, chatNode, messages, chatAdapter and
        // binding, all of which are set above.
        refreshChat();
    }

    @Override
    protected void onDestroy() {
        // Removing the listener before the destroy completes stops database events from reaching
        // the adapter of a destroyed screen.
        firebaseViewModel.removeLiveChatListener(chatListener);
        super.onDestroy();
    }
}
