package app.ui.binding;

/**
 * View binding of a layout holding audioFileName, audioLayout.
 */
public final class ActivityAddDoubtBinding {
    public final android.view.View root;
    public android.widget.TextView audioFileName;
    public android.widget.LinearLayout audioLayout;

    public ActivityAddDoubtBinding(android.view.View root, android.widget.TextView audioFileName, android.widget.LinearLayout audioLayout) {
        this.root = root;
        this.audioFileName = audioFileName;
        this.audioLayout = audioLayout;
    }

    public android.view.View getRoot() {
        return root;
    }

}
