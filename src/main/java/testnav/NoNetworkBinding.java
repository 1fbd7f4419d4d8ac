package testnav;

/**
 * View binding of a layout holding number, check.
 */
public final class NoNetworkBinding {
    public final android.widget.RelativeLayout root;
    public android.widget.TextView number;
    public android.widget.ImageView check;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public NoNetworkBinding(android.widget.RelativeLayout root, Object a1, Object a2, Object a3, int kind) {
        this.root = root;
        this.check = (android.widget.ImageView) a1;
        this.number = (android.widget.TextView) a2;
    }

    public android.widget.RelativeLayout getRoot() {
        return root;
    }

}
