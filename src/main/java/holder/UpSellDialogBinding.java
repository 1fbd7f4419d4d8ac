package holder;

/**
 * View binding of a layout holding its root.
 */
public final class UpSellDialogBinding {
    public final android.view.View root;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public UpSellDialogBinding(android.view.View root, Object a1, Object a2, Object a3, Object a4, int kind) {
        this.root = root;
        switch (kind) {
            case 18:
                break;
            case 19:
                break;
            default:
                break;
        }
    }

    public android.view.View getRoot() {
        return root;
    }

}
