package bindings;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of a layout holding title, thumbnail, commentView, chatLayout, extraBinding, chatText, chatListView, chatBinding.
 */
public final class PricingPlansBinding {
    public final android.view.View root;
    public android.widget.TextView title;
    public android.widget.ImageView thumbnail;
    public android.widget.TextView commentView;
    public android.widget.ImageView chatLayout;
    public android.widget.TextView extraBinding;
    public android.widget.TextView chatText;
    public android.widget.TextView chatListView;
    public android.view.View chatBinding;

    public PricingPlansBinding(android.view.View root, android.widget.TextView title, android.widget.ImageView thumbnail, android.widget.TextView commentView, android.widget.ImageView chatLayout, android.widget.TextView extraBinding, android.widget.TextView chatText, android.widget.TextView chatListView, android.view.View chatBinding) {
        this.root = root;
        this.title = title;
        this.thumbnail = thumbnail;
        this.commentView = commentView;
        this.chatLayout = chatLayout;
        this.extraBinding = extraBinding;
        this.chatText = chatText;
        this.chatListView = chatListView;
        this.chatBinding = chatBinding;
    }

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public PricingPlansBinding(android.view.View root, Object a1, Object a2, int kind) {
        this.root = root;
        switch (kind) {
            case 16:
                this.thumbnail = (android.widget.ImageView) a1;
                this.title = (android.widget.TextView) a2;
                break;
            case 14:
                this.thumbnail = (android.widget.ImageView) a1;
                this.title = (android.widget.TextView) a2;
                break;
            default:
                break;
        }
    }

    public android.view.View getRoot() {
        return root;
    }

    /** The root view, as getLinearLayout callers read it. */
    public android.view.View getLinearLayout() {
        return root;
    }

    /** The root view, as getLinearRoot callers read it. */
    public android.view.View getLinearRoot() {
        return root;
    }

    /** Binds the views under view; a missing view fails with its id name. */
    public static PricingPlansBinding bind(View view) {
        int id = 0;
        found: {
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break found;
            }
            id = R.id.thumbnail;
            android.widget.ImageView thumbnail = ViewBindings.findChildViewById(view, id);
            if (thumbnail == null) {
                break found;
            }
            id = R.id.comment_view;
            android.widget.TextView commentView = ViewBindings.findChildViewById(view, id);
            if (commentView == null) {
                break found;
            }
            id = R.id.chat_layout;
            android.widget.ImageView chatLayout = ViewBindings.findChildViewById(view, id);
            if (chatLayout == null) {
                break found;
            }
            id = R.id.extra_binding;
            android.widget.TextView extraBinding = ViewBindings.findChildViewById(view, id);
            if (extraBinding == null) {
                break found;
            }
            id = R.id.chat_text;
            android.widget.TextView chatText = ViewBindings.findChildViewById(view, id);
            if (chatText == null) {
                break found;
            }
            id = R.id.chat_list_view;
            android.widget.TextView chatListView = ViewBindings.findChildViewById(view, id);
            if (chatListView == null) {
                break found;
            }
            id = R.id.chat_binding;
            android.view.View chatBinding = ViewBindings.findChildViewById(view, id);
            if (chatBinding == null) {
                break found;
            }
            return new PricingPlansBinding(view, title, thumbnail, commentView, chatLayout, extraBinding, chatText, chatListView, chatBinding);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
