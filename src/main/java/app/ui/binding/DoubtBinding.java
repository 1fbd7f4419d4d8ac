package app.ui.binding;

/**
 * View binding of a layout holding thirdTextView, frameView, fourthTextView.
 */
public final class DoubtBinding {
    public final android.view.View root;
    public android.widget.RelativeLayout thirdTextView;
    public android.widget.LinearLayout frameView;
    public android.widget.ImageView fourthTextView;

    public DoubtBinding(android.view.View root, android.widget.RelativeLayout thirdTextView, android.widget.LinearLayout frameView, android.widget.ImageView fourthTextView) {
        this.root = root;
        this.thirdTextView = thirdTextView;
        this.frameView = frameView;
        this.fourthTextView = fourthTextView;
    }

    public android.view.View getRoot() {
        return root;
    }

}
