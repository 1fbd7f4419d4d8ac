/*
 * Shows one course chat room as a live list backed by a Firebase Realtime Database node, and lets
 * the user post text or an uploaded file to it. onCreate works out the course and room from the
 * intent or FolderCourseChatRoomViewModel, sets up the ChatKit list and input, then attaches
 * chatListener to the node from getChat. Every change to the node redraws the whole list, and
 * onDestroy detaches the listener. Typed text arrives through onSubmit, and attachments through
 * onAddAttachments and then showMessage. Both paths end in sendMessage, which only writes to the
 * node and leaves display to the listener.
 */
package com.tornevo.core.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.MessageView2;
import app.util.UserSession;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.lets.learn.ajay.sir.R;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.utils.CustomIncomingMessageViewHolder;
import com.tornevo.core.utils.CustomOutgoingMessageViewHolder;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

public class FolderCourseChatActivity extends CustomAppCompatActivity implements MessageView2, MessageInput.InputListener,
        MessageInput.AttachmentsListener {
    public static int INITIAL_VALUE;
    public ImageHelperViewModel imageHelperViewModel;
    public FolderCourseChatRoomViewModel chatRoomViewModel;
    public MessagesListAdapter<AdapterFolderCourseChatModel> chatAdapter;
    public CourseModel course;
    public DatabaseReference chat;
    public ValueEventListener chatListener;
    public ActivityResultLauncher<String> attachmentPicker;
    public ActivityResultLauncher<String> storagePermission;

    /** The course card heading the chat; tapping it opens the course. */
    public static class CourseCardViews {
        public View rootCard;
    }

    public static class BindingViews {
        public CourseCardViews courseCard;
    }

    public BindingViews binding;

    /**
     * A course chat room's messages: the room and course of a notification ("roomId", "courseId"), else the room
     * picked in the course's groups and its course ("isFolder": a folder course). The user writes and attaches files.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_course_chat);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        chatRoomViewModel = new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class);
        // init must run before getSelectedCourseModel and getChatRoom read from the ViewModel; an
        // absent "isFolder" extra passes false.
        chatRoomViewModel.init(getIntent().getBooleanExtra("isFolder", false));
        course = chatRoomViewModel.getSelectedCourseModel();
        FolderCourseChatRoomModel room = chatRoomViewModel.getChatRoom();
        // An intent extra wins over the picked room, and with neither the id is empty; courseId on
        // the next line follows the same order. For example, a notification carrying roomId r2
        // uses r2 even when room r1 is picked.
        String roomId = getIntent().hasExtra("roomId") ? getIntent().getStringExtra("roomId") : room == null ? "" : room.getRoom_id();
        String courseId = getIntent().hasExtra("courseId") ? getIntent().getStringExtra("courseId") : course == null ? "" : course.getId();
        binding = new BindingViews();
        binding.courseCard = new CourseCardViews();
        binding.courseCard.rootCard = findViewById(R.id.course_card);
        binding.courseCard.rootCard.setOnClickListener(v -> {
            if (course != null) onCourseAction(course, course.getCourseName(), null);
        });
        ((TextView) findViewById(R.id.course_card_title)).setText(course == null ? "" : course.getCourseName());
        findViewById(R.id.course_card_title).setOnClickListener(new app.listeners.ClickRouter(this, 8));
        ((TextView) findViewById(R.id.chat_room_name)).setText(room == null || !roomId.equals(room.getRoom_id()) ? "" : room.getRoom_name());

        app.listeners.FolderCourseChatCallback callback = new app.listeners.FolderCourseChatCallback(this);
        // The same callback object handles the picker's result and, below, loads the adapter's
        // images. Both launchers are registered in onCreate because the Activity Result API
        // requires registration before the activity starts.
        attachmentPicker = registerForActivityResult(new ActivityResultContracts.GetContent(), callback);
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new app.input.CourseRefreshListener(this, 0));
        MessageHolders holders = new MessageHolders();
        holders.setIncomingTextHolder(CustomIncomingMessageViewHolder.class);
        holders.setOutcomingTextHolder(CustomOutgoingMessageViewHolder.class);
        // ChatKit compares each message's sender id with this user id, choosing the outgoing
        // holder for the user's own messages and the incoming holder for others.
        chatAdapter = new MessagesListAdapter<>(UserSession.getInstance().getUserId(), holders, callback);
        ((MessagesList) findViewById(R.id.messagesList)).setAdapter(chatAdapter);
        ((MessageInput) findViewById(R.id.input)).setInputListener(this);
        ((MessageInput) findViewById(R.id.input)).setAttachmentsListener(this);

        chat = chatRoomViewModel.getChat(courseId, roomId);
        chatListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The listener receives the whole node each time, so the list is cleared and
                // rebuilt; without the clear, every change would duplicate all earlier messages.
                chatAdapter.deleteAllMessages();
                for (DataSnapshot child : snapshot.getChildren()) {
                    FolderCourseChatModel message = child.getValue(FolderCourseChatModel.class);
                    // Children arrive in key order, oldest first for pushed keys, and each
                    // addToStart puts the newest at the bottom. Entries that do not map to
                    // FolderCourseChatModel are skipped.
                    if (message != null) chatAdapter.addToStart(new AdapterFolderCourseChatModel(child.getKey(), message), false);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                showToast(error.getMessage());
            }
        };
        chat.addValueEventListener(chatListener);
    }

    @Override
    protected void onDestroy() {
        // Detaching stops the node from calling back into a destroyed activity.
        if (chat != null) chat.removeEventListener(chatListener);
        super.onDestroy();
    }

    @Override
    public boolean onSubmit(CharSequence input) {
        String text = input.toString().trim();
        // Blank or whitespace-only input is not sent, and returning false keeps it in the field;
        // returning true lets MessageInput clear it.
        if (text.isEmpty()) return false;
        sendMessage(text, "", "", "");
        return true;
    }

    /** Picks a file to send; storage is asked for first where the system needs it. */
    @Override
    public void onAddAttachments() {
        // Below API 33 READ_EXTERNAL_STORAGE must be granted first; what follows the answer is
        // left to CourseRefreshListener. On 33 and later the picker opens directly for any MIME
        // type.
        if (Build.VERSION.SDK_INT < 33 && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            storagePermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            attachmentPicker.launch("*/*");
        }
    }

    /** An attachment was uploaded to this address: a PDF goes as a file, anything else as an image. */
    @Override
    public void showMessage(String url) {
        // For example, a URL ending in ".pdf" goes in the url field with type "pdf", while one
        // ending in ".jpg" goes in the image field with type "image". The suffix check is
        // case-sensitive.
        if (url.endsWith(".pdf")) sendMessage("", "", "pdf", url);
        else sendMessage("", url, "image", "");
    }

    public void sendMessage(String text, String image, String type, String url) {
        UserSession session = UserSession.getInstance();
        // push() creates a new child key, and the server replaces ServerValue.TIMESTAMP with its
        // own time on write. Nothing is added to the adapter here, because the value listener
        // shows the message once the node changes.
        chat.push().setValue(new FolderCourseChatModel(session.getUserId(), session.getName(), text, image, type, url, ServerValue.TIMESTAMP));
    }
}
