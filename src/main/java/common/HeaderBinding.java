/*
 * Wraps an inflated view: root and contentView are one view, and messageView is looked up once at
 * construction.
 */
package common;

/**
 * View binding of a layout holding its root.
 */
public final class HeaderBinding {
    public final android.view.View root;
    /** The root as the panel to show, and its message text (message_view, when the layout has one). */
    public final android.view.View contentView, messageView;

    public HeaderBinding(android.view.View root) {
        this.root = root;
        this.contentView = root;
        // Null when neither root nor any descendant has the message_view id.
        this.messageView = root.findViewById(com.lets.learn.ajay.sir.R.id.message_view);
    }

    public android.view.View getRoot() {
        return root;
    }

}
