/*
 * Groups five views of a doubt layout with their root, all supplied by the caller, with no lookups
 * of its own. The field types tell what each view is, not the names: thirdTextView is a
 * RelativeLayout and fourthTextView is an ImageView.
 */
package app.ui.binding;

/**
 * View binding of a layout holding relativeLayout, linearLayout, thirdTextView, frameView, fourthTextView.
 */
public final class DoubtBinding {
    public final android.view.View root;
    public android.widget.RelativeLayout relativeLayout;
    public android.widget.LinearLayout linearLayout;
    public android.widget.RelativeLayout thirdTextView;
    public android.widget.LinearLayout frameView;
    public android.widget.ImageView fourthTextView;

    /**
     * Stores each argument as given, with no null checks. Only root is final, so the five view
     * fields can be reassigned after construction.
     */
    public DoubtBinding(android.view.View root, android.widget.RelativeLayout relativeLayout, android.widget.LinearLayout linearLayout, android.widget.RelativeLayout thirdTextView, android.widget.LinearLayout frameView, android.widget.ImageView fourthTextView) {
        this.root = root;
        this.relativeLayout = relativeLayout;
        this.linearLayout = linearLayout;
        this.thirdTextView = thirdTextView;
        this.frameView = frameView;
        this.fourthTextView = fourthTextView;
    }

    public android.view.View getRoot() {
        return root;
    }

}
