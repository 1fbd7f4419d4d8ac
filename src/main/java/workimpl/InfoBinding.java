package workimpl;

/**
 * View binding of a layout holding its root.
 */
public final class InfoBinding {
    public final android.view.View root;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public InfoBinding(android.view.View root, int kind) {
        this.root = root;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** The root view, as contains callers read it. */
    public android.view.View contains() {
        return root;
    }

    /** The root view, as iterator callers read it. */
    public android.view.View iterator() {
        return root;
    }

    /** The root view, as remove callers read it. */
    public android.view.View remove() {
        return root;
    }

    /** The root view, as removeAll callers read it. */
    public android.view.View removeAll() {
        return root;
    }

    /** The root view, as tokenFor callers read it. */
    public android.view.View tokenFor() {
        return root;
    }

}
