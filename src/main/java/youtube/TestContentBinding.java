/*
 * Wraps an inflated view as root and returns it from getRoot; no children are looked up.
 */
package youtube;

/**
 * View binding of a layout holding its root.
 */
public final class TestContentBinding {
    public final android.view.View root;

    public TestContentBinding(android.view.View root) {
        this.root = root;
    }

    public android.view.View getRoot() {
        return root;
    }

}
