package app.ui.dialog;

/**
 * View binding of a layout holding its root.
 */
public final class UpSellDialogBinding {
    public final android.view.View root;

    public UpSellDialogBinding(android.view.View root) {
        this.root = root;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** The root view, as getCardView callers read it. */
    public android.view.View getCardView() {
        return root;
    }

}
