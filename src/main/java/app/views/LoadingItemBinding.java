package app.views;

/**
 * View binding of a layout holding buy, viewCourse, rootLayout.
 */
public final class LoadingItemBinding {
    public final android.view.View root;
    public android.view.View buy;
    public android.widget.Button viewCourse;
    public android.widget.RelativeLayout rootLayout;

    public LoadingItemBinding(android.view.View root, android.view.View buy, android.widget.Button viewCourse, android.widget.RelativeLayout rootLayout) {
        this.root = root;
        this.buy = buy;
        this.viewCourse = viewCourse;
        this.rootLayout = rootLayout;
    }

    public android.view.View getRoot() {
        return root;
    }

}
