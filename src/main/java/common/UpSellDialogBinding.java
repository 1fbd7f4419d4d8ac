package common;

/**
 * View binding of a layout holding title, cardFrame, image, label, cardBackground, icon, labelText, cardView, innerCard, iconImage, lytParent.
 */
public final class UpSellDialogBinding {
    public final android.view.View root;
    public android.widget.TextView title;
    public androidx.cardview.widget.CardView cardFrame;
    public android.widget.ImageView image;
    public android.widget.TextView label;
    public androidx.cardview.widget.CardView cardBackground;
    public android.widget.ImageView icon;
    public android.widget.TextView labelText;
    public androidx.cardview.widget.CardView cardView;
    public androidx.cardview.widget.CardView innerCard;
    public android.widget.ImageView iconImage;
    public androidx.cardview.widget.CardView lytParent;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public UpSellDialogBinding(android.view.View root, Object a1, Object a2, Object a3, Object a4, int kind) {
        this.root = root;
        switch (kind) {
            case 21:
                this.image = (android.widget.ImageView) a2;
                this.cardFrame = (androidx.cardview.widget.CardView) a3;
                this.title = (android.widget.TextView) a4;
                break;
            case 22:
                this.image = (android.widget.ImageView) a2;
                this.cardFrame = (androidx.cardview.widget.CardView) a3;
                this.title = (android.widget.TextView) a4;
                break;
            default:
                break;
        }
    }

    public android.view.View getRoot() {
        return root;
    }

    /** The root view, as getCard callers read it. */
    public android.view.View getCard() {
        return root;
    }

    /** The root view, as getRootLayout callers read it. */
    public android.view.View getRootLayout() {
        return root;
    }

}
