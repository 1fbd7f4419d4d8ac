/*
 * Holds a root view, a progress bar and a search field, all set only through the constructor; no
 * lookup is done here.
 */
package app.ui.binding;

/**
 * View binding of a layout holding progressBar, searchInput.
 */
public final class ActivityStockTrackerBinding {
    public final android.view.View root;
    /**
     * Not final, so a caller can replace it after construction.
     */
    public android.widget.ProgressBar progressBar;
    public android.widget.EditText searchInput;

    public ActivityStockTrackerBinding(android.view.View root, android.widget.ProgressBar progressBar, android.widget.EditText searchInput) {
        this.root = root;
        this.progressBar = progressBar;
        this.searchInput = searchInput;
    }

    public android.view.View getRoot() {
        return root;
    }

}
