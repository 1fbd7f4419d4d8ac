package bindings;

/**
 * View binding of a layout holding first, third, second, fourth.
 */
public final class UpSellDialogBinding {
    public final android.view.View root;
    public android.widget.TextView first;
    public java.lang.Object third;
    public android.widget.TextView second;
    public android.widget.TextView fourth;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public UpSellDialogBinding(android.view.View root, Object a1, Object a2, Object a3, Object a4, int kind) {
        this.root = root;
        switch (kind) {
            case 17:
                this.first = (android.widget.TextView) a2;
                this.second = (android.widget.TextView) a3;
                this.fourth = (android.widget.TextView) a4;
                break;
            case 14:
                this.first = (android.widget.TextView) a1;
                this.second = (android.widget.TextView) a2;
                this.fourth = (android.widget.TextView) a4;
                break;
            default:
                break;
        }
    }

    public android.view.View getRoot() {
        return root;
    }

}
