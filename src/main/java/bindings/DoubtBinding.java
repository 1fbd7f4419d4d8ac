package bindings;

/**
 * View binding of a layout holding relativeLayout, linearLayout.
 */
public final class DoubtBinding {
    public final android.view.View root;
    public android.widget.RelativeLayout relativeLayout;
    public android.widget.LinearLayout linearLayout;

    public DoubtBinding(android.view.View root, android.widget.RelativeLayout relativeLayout, android.widget.LinearLayout linearLayout) {
        this.root = root;
        this.relativeLayout = relativeLayout;
        this.linearLayout = linearLayout;
    }

    public android.view.View getRoot() {
        return root;
    }

}
