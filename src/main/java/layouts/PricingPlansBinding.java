package layouts;

/**
 * View binding of a layout holding imageView, textView.
 */
public final class PricingPlansBinding {
    public final androidx.cardview.widget.CardView root;
    public android.widget.ImageView imageView;
    public android.widget.TextView textView;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public PricingPlansBinding(androidx.cardview.widget.CardView root, Object a1, Object a2, int kind) {
        this.root = root;
        this.imageView = (android.widget.ImageView) a1;
        this.textView = (android.widget.TextView) a2;
    }

    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

}
