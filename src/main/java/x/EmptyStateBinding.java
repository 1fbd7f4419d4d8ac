package x;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of a layout holding messageText, textView, title, recyclerView, noData.
 */
public final class EmptyStateBinding {
    public final android.widget.LinearLayout root;
    public android.widget.TextView messageText;
    public android.view.View textView;
    public android.widget.TextView title;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public android.view.View noData;

    public EmptyStateBinding(android.widget.LinearLayout root, android.widget.TextView messageText, android.view.View textView, android.widget.TextView title, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View noData) {
        this.root = root;
        this.messageText = messageText;
        this.textView = textView;
        this.title = title;
        this.recyclerView = recyclerView;
        this.noData = noData;
    }

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public EmptyStateBinding(android.widget.LinearLayout root, Object a1, Object a2, Object a3, int kind) {
        this.root = root;
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) a1;
        this.title = (android.widget.TextView) a3;
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

    /** The root view, as getRootView callers read it. */
    public android.widget.LinearLayout getRootView() {
        return root;
    }

    /** Binds the views under view; a missing view fails with its id name. */
    public static EmptyStateBinding bind(View view) {
        int id = 0;
        found: {
            id = R.id.message_text;
            android.widget.TextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText == null) {
                break found;
            }
            id = R.id.text_view;
            android.view.View textView = ViewBindings.findChildViewById(view, id);
            if (textView == null) {
                break found;
            }
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break found;
            }
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break found;
            }
            id = R.id.no_data;
            android.view.View noData = ViewBindings.findChildViewById(view, id);
            if (noData == null) {
                break found;
            }
            return new EmptyStateBinding((android.widget.LinearLayout) view, messageText, textView, title, recyclerView, noData);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
