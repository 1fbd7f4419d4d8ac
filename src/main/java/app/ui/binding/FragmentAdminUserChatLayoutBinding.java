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
    public androidx.recyclerview.widget.RecyclerView messagesList;
    public android.widget.EditText input;
    public android.view.View recordView;
    public android.widget.Button recordButton;
    public android.view.View recordingGif;

    public FragmentAdminUserChatLayoutBinding(android.view.View root, androidx.recyclerview.widget.RecyclerView messagesList, android.widget.EditText input, android.view.View recordView, android.widget.Button recordButton, android.view.View recordingGif) {
        this.root = root;
        this.messagesList = messagesList;
        this.input = input;
        this.recordView = recordView;
        this.recordButton = recordButton;
        this.recordingGif = recordingGif;
    }

    /** Built by callers that looked the views up themselves. */
    public FragmentAdminUserChatLayoutBinding(android.view.View root, Object a1, Object a2, Object a3, Object a4, Object a5) {
        this.root = root;
        this.messagesList = (androidx.recyclerview.widget.RecyclerView) a1;
        this.input = (android.widget.EditText) a2;
        this.recordView = (android.view.View) a3;
        this.recordButton = (android.widget.Button) a4;
        this.recordingGif = (android.view.View) a5;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under bindRoot (an inflated binding_fragment_admin_user_chat_layout layout); a missing view fails with its id name. */
    public static FragmentAdminUserChatLayoutBinding bind(View bindRoot) {
        int id = 0;
        found: {
            id = R.id.messages_list;
            androidx.recyclerview.widget.RecyclerView messagesList = ViewBindings.findChildViewById(bindRoot, id);
            if (messagesList == null) {
                break found;
            }
            id = R.id.input;
            android.widget.EditText input = ViewBindings.findChildViewById(bindRoot, id);
            if (input == null) {
                break found;
            }
            id = R.id.record_view;
            android.view.View recordView = ViewBindings.findChildViewById(bindRoot, id);
            if (recordView == null) {
                break found;
            }
            id = R.id.record_button;
            android.widget.Button recordButton = ViewBindings.findChildViewById(bindRoot, id);
            if (recordButton == null) {
                break found;
            }
            id = R.id.recording_gif;
            android.view.View recordingGif = ViewBindings.findChildViewById(bindRoot, id);
            if (recordingGif == null) {
                break found;
            }
            return new FragmentAdminUserChatLayoutBinding(bindRoot, messagesList, input, recordView, recordButton, recordingGif);
        }
        throw new NullPointerException("Missing required view with ID: " + bindRoot.getResources().getResourceName(id));
    }

    public static FragmentAdminUserChatLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAdminUserChatLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.binding_fragment_admin_user_chat_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
