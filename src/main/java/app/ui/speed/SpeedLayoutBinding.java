/*
 * Holds a root view and the speed RecyclerView; speedList, unlike root, is not final and can be
 * replaced after construction.
 */
package app.ui.speed;

/**
 * View binding of a layout holding speedList.
 */
public final class SpeedLayoutBinding {
    public final android.view.View root;
    public androidx.recyclerview.widget.RecyclerView speedList;

    public SpeedLayoutBinding(android.view.View root, androidx.recyclerview.widget.RecyclerView speedList) {
        this.root = root;
        this.speedList = speedList;
    }

    public android.view.View getRoot() {
        return root;
    }

}
