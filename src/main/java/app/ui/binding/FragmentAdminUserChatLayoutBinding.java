/*
 * Ties together the chat views of an admin user screen. inflate builds the
 * binding_fragment_admin_user_chat_layout layout, bind looks up the message list, the input, the
 * record view, the record button and the recording GIF under its root, and the constructor stores
 * them. Callers that already hold the views may skip bind and use the Object constructor, which
 * casts them into the same fields. The root is fixed once set, but the five view fields are public
 * and writable, so any caller may replace them after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of the binding_fragment_admin_user_chat_layout layout: messagesList, input, recordView, recordButton, recordingGif.
 */
public final class FragmentAdminUserChatLayoutBinding {
    public final android.view.View root;
    public com.stfalcon.chatkit.messages.MessagesList messagesList;
    public com.stfalcon.chatkit.messages.MessageInput input;
    public com.devlomi.record_view.RecordView recordView;
    public com.devlomi.record_view.RecordButton recordButton;
    public pl.droidsonroids.gif.GifImageView recordingGif;

    /**
     * Stores the views as given, with no null check; bind calls it only after every lookup has
     * succeeded.
     */
    public FragmentAdminUserChatLayoutBinding(android.view.View root, com.stfalcon.chatkit.messages.MessagesList messagesList, com.stfalcon.chatkit.messages.MessageInput input, com.devlomi.record_view.RecordView recordView, com.devlomi.record_view.RecordButton recordButton, pl.droidsonroids.gif.GifImageView recordingGif) {
        this.root = root;
        this.messagesList = messagesList;
        this.input = input;
        this.recordView = recordView;
        this.recordButton = recordButton;
        this.recordingGif = recordingGif;
    }

    /** Built by callers that looked the views up themselves. */
    public FragmentAdminUserChatLayoutBinding(android.view.View root, Object a1, Object a2, Object a3, Object a4, Object a5) {
        // Each cast throws ClassCastException if an argument is some other type, while a null
        // argument passes through and leaves that field null.
        this.root = root;
        this.messagesList = (com.stfalcon.chatkit.messages.MessagesList) a1;
        this.input = (com.stfalcon.chatkit.messages.MessageInput) a2;
        this.recordView = (com.devlomi.record_view.RecordView) a3;
        this.recordButton = (com.devlomi.record_view.RecordButton) a4;
        this.recordingGif = (pl.droidsonroids.gif.GifImageView) a5;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under bindRoot (an inflated binding_fragment_admin_user_chat_layout layout); a missing view fails with its id name. */
    public static FragmentAdminUserChatLayoutBinding bind(View bindRoot) {
        // id always holds the id of the lookup in progress, so when a lookup returns null the
        // break leaves the block and the exception below names exactly that id; for example, a
        // layout lacking record_button stops at the fourth lookup and the message names
        // record_button.
        int id = 0;
        found: {
            id = R.id.messages_list;
            com.stfalcon.chatkit.messages.MessagesList messagesList = ViewBindings.findChildViewById(bindRoot, id);
            if (messagesList == null) {
                break found;
            }
            id = R.id.input;
            com.stfalcon.chatkit.messages.MessageInput input = ViewBindings.findChildViewById(bindRoot, id);
            if (input == null) {
                break found;
            }
            id = R.id.record_view;
            com.devlomi.record_view.RecordView recordView = ViewBindings.findChildViewById(bindRoot, id);
            if (recordView == null) {
                break found;
            }
            id = R.id.record_button;
            com.devlomi.record_view.RecordButton recordButton = ViewBindings.findChildViewById(bindRoot, id);
            if (recordButton == null) {
                break found;
            }
            id = R.id.recording_gif;
            pl.droidsonroids.gif.GifImageView recordingGif = ViewBindings.findChildViewById(bindRoot, id);
            if (recordingGif == null) {
                break found;
            }
            return new FragmentAdminUserChatLayoutBinding(bindRoot, messagesList, input, recordView, recordButton, recordingGif);
        }
        // Reached only through a break, so the message names the first missing view in lookup
        // order.
        throw new NullPointerException("Missing required view with ID: " + bindRoot.getResources().getResourceName(id));
    }

    public static FragmentAdminUserChatLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAdminUserChatLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then adding the view by hand keeps bind pointed at
        // the layout's own root rather than at the parent; with attachToParent true, parent must
        // be non-null.
        View view = inflater.inflate(R.layout.binding_fragment_admin_user_chat_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
