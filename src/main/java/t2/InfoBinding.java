package t2;

/**
 * View binding of a layout holding qualityButton.
 */
public final class InfoBinding {
    public final android.widget.Button root;
    public android.widget.Button qualityButton;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public InfoBinding(android.widget.Button root, Object a1, int kind) {
        this.root = root;
        this.qualityButton = (android.widget.Button) a1;
    }

    public android.widget.Button getRoot() {
        return root;
    }

}
