package app.ui.binding;

/**
 * View binding of a layout holding searchInput.
 */
public final class FolderCourseContentsBinding {
    public final android.view.View root;
    public android.widget.EditText searchInput;

    public FolderCourseContentsBinding(android.view.View root, android.widget.EditText searchInput) {
        this.root = root;
        this.searchInput = searchInput;
    }

    public android.view.View getRoot() {
        return root;
    }

}
