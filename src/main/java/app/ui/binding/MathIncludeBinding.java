package app.ui.binding;

/**
 * View binding of a layout holding its root.
 */
public final class MathIncludeBinding {
    public final android.view.View root;

    public MathIncludeBinding(android.view.View root) {
        this.root = root;
    }

    public android.view.View getRoot() {
        return root;
    }

}
