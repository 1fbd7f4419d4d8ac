/*
 * Runs a chat screen between the session user and the admin, built on a chatkit message list whose
 * outgoing and incoming bubbles are chosen by the session user's id. Typed text goes to the view
 * model and is echoed into the list at once. A picked image or a finished voice recording is
 * handed to ImageHelperViewModel.uploadByApi with the fragment itself as the first argument.
 * showMessage, the MessageView2 callback, takes a file reference, sends it through the view model
 * and echoes it locally. Presence and previous-chat LiveData are observed with the view lifecycle.
 * The recorder, the current recording file and the view model fields are shared between
 * onViewCreated, the record listener and finishVoiceRecording.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.Appx;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.ChatUser;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder;
import com.tornevo.core.viewmodel.AdminUserChatViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.bumptech.glide.Glide;
import com.devlomi.record_view.OnRecordListener;
import com.google.firebase.database.ServerValue;
import com.lets.learn.ajay.sir.R;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import app.callbacks.MessageView2;
import app.listeners.AudioPlayerBinder;
import app.listeners.ChatListenerDefaults;
import app.prinovex.RecorderHelper;
import app.logging.Logger2;
import app.presence.PresenceTracker;
import app.ui.binding.FragmentAdminUserChatLayoutBinding;
import app.util.AppUtils;
import app.util.DateFormatUtils;

import java.io.File;

import kotlin.Unit;
import kotlin.text.StringsKt;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

public final class AdminUserChatFragment extends BaseFragment implements MessageInput.InputListener, MessageInput.TypingListener, MessageInput.AttachmentsListener, MessageView2 {

    public static final int INITIAL_VALUE = 0;
    /**
     * Assigned in onCreateView, which the framework calls before onViewCreated, so every use below
     * finds it set.
     */
    public FragmentAdminUserChatLayoutBinding binding;
    public AdminUserChatViewModel adminUserChatViewModel;
    public ImageHelperViewModel imageHelperViewModel;
    /**
     * Built once from the session and attached to each message this fragment adds to the list
     * itself.
     */
    public ChatUser author;
    /**
     * Points at the file of the latest recording; it stays null until the first onStart, which is
     * why finishVoiceRecording checks it before deleting or uploading.
     */
    public File recordFile;
    public RecorderHelper recorderHelper;
    /**
     * Only read in onStop, which does nothing while it is null.
     */
    public VoicePlayerView voicePlayerView;
    public MessagesListAdapter<AUUIChatModel> messagesAdapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adminUserChatViewModel = new ViewModelProvider(this).get(AdminUserChatViewModel.class);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);

        this.author = new ChatUser(session.getUserId(), session.getName(), session.getPhoto());
        this.recorderHelper = new RecorderHelper(requireContext());

        MessageHolders messageHolders = new MessageHolders();
        // A single binder instance serves both the incoming and the outgoing holder types.
        AudioPlayerBinder chatHolderListener = new AudioPlayerBinder(this, 1);

        messageHolders.setIncomingTextConfig(AdminChatIncomingMessageViewHolder.class, R.layout.admin_chat_incoming_message_layout, chatHolderListener);
        messageHolders.setOutcomingTextConfig(AdminChatOutgoingMessageViewHolder.class, R.layout.admin_chat_out_going_message_layout, chatHolderListener);

        // Chatkit compares each message's user id with the sender id given here, so the session
        // user's own messages use the outgoing layout.
        this.messagesAdapter = new MessagesListAdapter(session.getUserId(), messageHolders, new CourseCallbacks(this));
        this.messagesAdapter.setDateHeadersFormatter(ChatListenerDefaults.INSTANCE);
        this.binding.messagesList.setAdapter(this.messagesAdapter);

        this.adminUserChatViewModel.setReadStatus();

        // The flag passed on is true only for a non-null value equal to 0; null or any other
        // number gives false.
        PresenceTracker.getInstance(this.context).observe(session.getUserId()).observe(getViewLifecycleOwner(), new FunctionObserver(o -> {
            Long aLong = (Long) o;
            adminUserChatViewModel.initializeUser(aLong != null && aLong == 0L);
            return Unit.INSTANCE;
        }));

        // Snapshots of earlier messages are handled by AdminChatSnapshotHandler, which gets this
        // fragment to work on.
        adminUserChatViewModel.getPreviousChats().observe(getViewLifecycleOwner(), new FunctionObserver(new AdminChatSnapshotHandler(this)));

        binding.input.setInputListener(this);

        binding.input.setTypingListener(this);

        binding.input.setAttachmentsListener(this);

        binding.recordView.setRecordPermissionHandler(new CourseCallbacks(this));

        binding.recordButton.setRecordView(binding.recordView);

        binding.recordView.setOnRecordListener(new OnRecordListener() {
            @Override
            public void onStart() {
                binding.input.setVisibility(View.INVISIBLE);
                binding.recordingGif.setVisibility(View.VISIBLE);
                binding.recordButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.active_audio_record_mic_bg));
                Glide.with(AdminUserChatFragment.this).load(R.drawable.ic_active_audio_record_mic).into(binding.recordButton);

                // Named by the current time in milliseconds with a ".3gp" suffix in app-private
                // storage, so each recording gets a new file.
                recordFile = new File(requireContext().getFilesDir(), System.currentTimeMillis() + ".3gp");
                // A failed start is logged and shown as a toast; recordFile keeps its new value,
                // so the later finish callback still acts on it.
                try {
                    recorderHelper.start(recordFile.getPath());
                } catch (Exception e) {
                    Logger2.logError(e);
                    Toast.makeText(requireContext(), "Error while recording", Toast.LENGTH_SHORT).show();
                }
            }

            // Recording discarded: the file is deleted.
            @Override
            public void onCancel() {
                // Cancelled recordings pass true, so the file is deleted instead of uploaded.
                finishVoiceRecording(AdminUserChatFragment.this, true);
                binding.input.setVisibility(View.VISIBLE);
                binding.recordingGif.setVisibility(View.GONE);
                binding.recordButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.default_audio_record_mic_bg));
                Glide.with(AdminUserChatFragment.this).load(R.drawable.ic_default_audio_record_mic).into(binding.recordButton);
            }

            // Recording finished: the file is uploaded.
            @Override
            public void onFinish(long recordTime, boolean limitReached) {
                // A normal finish uploads; recordTime and limitReached are not used.
                finishVoiceRecording(AdminUserChatFragment.this, false);
                binding.input.setVisibility(View.VISIBLE);
                binding.recordingGif.setVisibility(View.GONE);
                binding.recordButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.default_audio_record_mic_bg));
                Glide.with(AdminUserChatFragment.this).load(R.drawable.ic_default_audio_record_mic).into(binding.recordButton);
            }

            // Recording discarded: the file is deleted.
            @Override
            public void onLessThanSecond() {
                // Recordings shorter than a second are treated like a cancel and their file is
                // deleted.
                finishVoiceRecording(AdminUserChatFragment.this, true);
                binding.input.setVisibility(View.VISIBLE);
                binding.recordingGif.setVisibility(View.GONE);
                binding.recordButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.default_audio_record_mic_bg));
                Glide.with(AdminUserChatFragment.this).load(R.drawable.ic_default_audio_record_mic).into(binding.recordButton);
            }
        });
    }

    // Stops the recorder, then deletes the file when cancelled or uploads it otherwise.
    public static void finishVoiceRecording(AdminUserChatFragment fragment, boolean isCancel) {
        // The recorder is stopped first so the file is closed before it is deleted or uploaded.
        fragment.recorderHelper.stop();
        if (fragment.recordFile != null && isCancel) {
            fragment.recordFile.delete();
        }
        if (fragment.recordFile != null && !isCancel) {
            Logger2.log(fragment.recordFile.getPath());
            // The ".3gp" suffix given here matches the check in showMessage that sends a file
            // reference as an audio message.
            fragment.imageHelperViewModel.uploadByApi(fragment, ".3gp", null, fragment.recordFile);
        }
    }

    /**
     * With a uri the text is ignored and the image is uploaded with a ".png" suffix; without one
     * the text is posted and echoed into the list at once, before any server reply.
     */
    public void sendChatMessage(String message, Uri uri) {
        if (uri != null) {
            imageHelperViewModel.uploadByApi(this, ".png", uri, null);
        } else {
            adminUserChatViewModel.postMessage(message);
            // The blocked state from the view model is stored as "1" for blocked and "0"
            // otherwise.
            AUUIChatModel chatModel = new AUUIChatModel(session.getUserId(),
                    session.getName().trim(),
                    message,
                    adminUserChatViewModel.isUserBlocked() ? "1" : "0", System.currentTimeMillis(), author, session.getMobile(), session.getPhoto(), "0", null, "", "");
            this.messagesAdapter.addToStart(chatModel, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the session user online each time the screen resumes, using the application
        // context rather than the fragment's.
        PresenceTracker.getInstance(Appx.context).setOnline(session.getUserId());
    }

    @Override
    public void showMessage(String file) {
        // The suffix decides the shape of the message: "a.3gp" gives an empty image field, type
        // "audio" and the file in the last field; "a.png" puts the file in the image field and
        // leaves the other two empty.
        boolean isAudio = file.endsWith(".3gp");
        // The copy sent to the server carries a formatted time string plus Firebase's server
        // timestamp placeholder, which the database fills in on write; the local copy below uses
        // the device clock and the author object instead.
        AdminUserChatModel chatModel = new AdminUserChatModel(session.getUserId(),
                StringsKt.trim((CharSequence) session.getName()).toString(),
                "",
                adminUserChatViewModel.isUserBlocked() ? "1" : "0",
                DateFormatUtils.formatTimestamp(System.currentTimeMillis()),
                ServerValue.TIMESTAMP,
                session.getMobile(), session.getPhoto(),
                "0",
                isAudio ? "" : file,
                isAudio ? "audio" : "",
                isAudio ? file : "");
        AUUIChatModel auuiChatModelChat = new AUUIChatModel(session.getUserId(),
                StringsKt.trim((CharSequence) session.getName()).toString(),
                "",
                adminUserChatViewModel.isUserBlocked() ? "1" : "0", System.currentTimeMillis(), author, session.getMobile(), session.getPhoto(), "0", isAudio ? "" : file, isAudio ? "audio" : "", isAudio ? file : "");
        adminUserChatViewModel.sendMessage(chatModel);
        // The list is changed on the main thread whatever thread calls showMessage;
        // requireActivity throws if the fragment is no longer attached.
        this.requireActivity().runOnUiThread(() -> messagesAdapter.addToStart(auuiChatModelChat, true));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is the one onAddAttachments uses; cancelled or empty picks are
        // ignored.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            sendChatMessage("", data.getData());
        }
    }

    // Sends the typed text unless it is blank.
    @Override
    public boolean onSubmit(CharSequence text) {
        // Reads the edit text directly rather than the text argument; returning true lets chatkit
        // clear the input, while a blank message returns false and leaves it as is.
        String message = StringsKt.trim((CharSequence) binding.input.getInputEditText().getText().toString()).toString();
        if (!AppUtils.isNullOrEmpty(message)) {
            sendChatMessage(message, null);
            return true;
        }
        return false;
    }

    @Override
    public void onStartTyping() {

    }

    @Override
    public void onStopTyping() {

    }

    // Stops a voice message that is still playing.
    @Override
    public void onStop() {
        // Only a player that is currently playing is stopped and released; a paused one is left
        // untouched.
        if (voicePlayerView != null) {
            MediaPlayer mediaPlayer = voicePlayerView.getMediaPlayer();
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        }
        super.onStop();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent container.
        binding = FragmentAdminUserChatLayoutBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onAddAttachments() {
        // Opens a chooser for any image type; the picked content uri comes back through
        // onActivityResult under code 1000.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Image from here..."), 1000);
    }
}
