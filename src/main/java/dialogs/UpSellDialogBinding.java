package dialogs;

/**
 * View binding of a layout holding recyclerView, noDataBinding.
 */
public final class UpSellDialogBinding {
    public final android.widget.RelativeLayout root;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public android.view.View noDataBinding;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public UpSellDialogBinding(android.widget.RelativeLayout root, Object a1, Object a2, Object a3, Object a4, int kind) {
        this.root = root;
        this.noDataBinding = (android.view.View) a1;
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) a4;
    }

    public android.widget.RelativeLayout getRoot() {
        return root;
    }

}
