package app.ui.binding;

/**
 * View binding of a layout holding its root.
 */
public final class SliderSectionBinding {
    public final android.view.View root;

    public SliderSectionBinding(android.view.View root) {
        this.root = root;
    }

    public android.view.View getRoot() {
        return root;
    }

}
