/*
 * Shows broadcast messages in a chatkit list and posts new ones, as text or as an image URL,
 * through BroadcastViewModel. onCreateView builds the binding, and onViewCreated then wires the
 * adapter, the custom incoming holders, the input listeners and an observer of the view model's
 * broadcasts. Each emission of that LiveData clears the adapter and refills it, so a locally added
 * message lasts only until the next emission. The input is hidden once setup ends, and a count
 * delivered to onTimeUpdated is kept in preferences.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.PricingPlansBinding;
import app.callbacks.MessageView2;
import app.callbacks.TimestampListener;
import app.listeners.ChatListenerDefaults;
import app.input.CourseRefreshListener;
import app.text.StringUtils2;
import app.util.AppUtils;
import app.util.DateFormatUtils;
import app.view.ViewFinder;
import com.tornevo.core.model.BroadcastAdapterModel;
import com.tornevo.core.model.BroadcastModel;
import com.tornevo.core.model.ChatUser;
import com.tornevo.core.utils.BroadcastCustomIncomingImageViewHolder;
import com.tornevo.core.utils.BroadcastCustomIncomingMessageViewHolder;
import com.tornevo.core.viewmodel.BroadcastViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.firebase.database.ServerValue;
import com.lets.learn.ajay.sir.R;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

public final class BroadcastFragment extends BaseFragment implements MessageInput.InputListener, MessageInput.TypingListener, MessageView2, TimestampListener {
    public static final int INITIAL_VALUE = 0;
    public MessagesListAdapter<BroadcastAdapterModel> chatAdapter;
    public PricingPlansBinding binding;
    public VideoRecordViewModel videoRecordViewModel;
    public BroadcastViewModel broadcastViewModel;
    public String userName, userId;
    public ChatUser author;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.broadcastViewModel = new ViewModelProvider(this).get(BroadcastViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.userId = session.getUserId();
        this.userName = session.getName();
        this.author = new ChatUser(userId, userName, "");
        // Only the incoming text and image layouts and holders are replaced; outgoing messages
        // keep chatkit's defaults.
        MessageHolders holders = new MessageHolders();
        holders.setIncomingTextLayout(R.layout.item_custom_incoming_message);
        holders.setIncomingImageLayout(R.layout.item_custom_incoming_image_message);
        holders.setIncomingTextHolder(BroadcastCustomIncomingMessageViewHolder.class);
        holders.setIncomingImageHolder(BroadcastCustomIncomingImageViewHolder.class);
        // The adapter's sender id is the signed-in user's id, which chatkit compares with each
        // message's user to place it as outgoing or incoming.
        this.chatAdapter = new MessagesListAdapter<>(userId, holders, new CourseRefreshListener(this, 18));
        this.chatAdapter.setDateHeadersFormatter(ChatListenerDefaults.INSTANCE);
        ((MessagesList) this.binding.messagesList).setAdapter(this.chatAdapter);
        ((MessageInput) this.binding.input).setInputListener(this);
        ((MessageInput) this.binding.input).setTypingListener(this);
        this.broadcastViewModel.listenToBroadcast();
        // The broadcasts followed replace what is listed, the newest at the start.
        this.broadcastViewModel.getBroadcasts().observe(getViewLifecycleOwner(), broadcasts -> {
            chatAdapter.deleteAllMessages();
            for (BroadcastModel b : broadcasts) {
                // A posted time that is not a Number, including null or an unresolved server
                // placeholder, becomes 0; a Long of 5000 gives 5000.
                long postedAt = b.getPostedAt() instanceof Number ? ((Number) b.getPostedAt()).longValue() : 0L;
                // Passing false adds each item without scrolling the list.
                chatAdapter.addToStart(new BroadcastAdapterModel(b.getUserId(), b.getUserName(), b.getUserComment(), b.getUserFlag(),
                        postedAt, new ChatUser(b.getUserId(), b.getUserName(), ""), b.getImage(), "", ""), false);
            }
        });
        // The fragment itself is passed, and onTimeUpdated below stores a count reported to it.
        this.broadcastViewModel.getBroadcastCount(this);
        ((MessageInput) this.binding.input).setVisibility(View.GONE);
    }

    @Override
    public boolean onSubmit(CharSequence text) {
        // The text is read again from the edit text rather than from the text argument, then
        // trimmed, so input that is only whitespace ends up empty.
        String input = StringUtils2.trim(((MessageInput) binding.input).getInputEditText().getText().toString()).toString();
        boolean isMessageEmpty = AppUtils.isNullOrEmpty(input);
        if (!isMessageEmpty) {
            sendBroadcastMessage(input, "");
        }
        // Returns false for empty input so MessageInput treats the submit as rejected, and nothing
        // is sent.
        return !isMessageEmpty;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; id2 tracks the view being looked up so that a missing one can
        // be named in the exception.
        View rootView = inflater.inflate(R.layout.fragment_broadcast_layout, null, false);
        int id2 = R.id.input;
        MessageInput messageInput = (MessageInput) ViewFinder.findView(rootView, R.id.input);
        if (messageInput != null) {
            id2 = R.id.messagesList;
            MessagesList messagesList = (MessagesList) ViewFinder.findView(rootView, R.id.messagesList);
            if (messagesList != null) {
                binding = new PricingPlansBinding((RelativeLayout) rootView, messageInput, messagesList, 10);
                RelativeLayout root = (RelativeLayout) binding.getRoot();
                return root;
            }
        }
        // If the input exists but messagesList does not, id2 has already moved on and the message
        // names messagesList.
        String missingId = rootView.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public void onStartTyping() {
    }


    @Override
    public void onStopTyping() {
    }

    public void sendBroadcastMessage(String input, String imageUrl) {
        // An empty image URL is sent as null, the flag is 1 when the user is blocked and 0
        // otherwise, and ServerValue.TIMESTAMP lets Firebase fill in server time next to the
        // formatted device time.
        this.broadcastViewModel.sendMessage(new BroadcastModel(this.userId, this.userName, input, AppUtils.isNullOrEmpty(imageUrl) ? null : imageUrl, videoRecordViewModel.isUserBlocked() ? "1" : "0"/* blocked */, DateFormatUtils.formatTimestamp(System.currentTimeMillis()), ServerValue.TIMESTAMP, "0"));
        // The local copy uses the device clock and scrolls to the new entry until the observer's
        // next emission rebuilds the list.
        this.chatAdapter.addToStart(new BroadcastAdapterModel(userId, userName, input, "0", System.currentTimeMillis(), author, imageUrl, "", ""), true);
    }

    @Override
    public void showMessage(String imageUrl) {
        // An image reported through MessageView2 is sent as a broadcast with empty text.
        sendBroadcastMessage("", imageUrl);
    }

    @Override
    public void onTimeUpdated(long count) {
        // apply stores the count asynchronously, replacing any earlier value.
        prefs.edit().putLong("BROADCAST_COUNT", count).apply();
    }


}
