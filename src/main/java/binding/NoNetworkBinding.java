package binding;

/**
 * View binding of a layout holding progress, card, content.
 */
public final class NoNetworkBinding {
    public final android.widget.LinearLayout root;
    public android.widget.ProgressBar progress;
    public android.widget.ImageView card;
    public android.widget.VideoView content;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public NoNetworkBinding(android.widget.LinearLayout root, Object a1, Object a2, Object a3, int kind) {
        this.root = root;
        this.card = (android.widget.ImageView) a1;
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

}
