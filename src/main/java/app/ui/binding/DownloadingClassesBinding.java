/*
 * Binds a frame-rooted screen with a list, an empty-state layout, an image and a text, and no
 * variables. The constructor maps the views by id, hands the image to SingleImageBinding, tags
 * itself on the root and schedules the first rebind. hasPendingBindings and executeBindings then
 * share mDirtyFlags under the object's lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lets.learn.ajay.sir.R;

public final class DownloadingClassesBinding extends SingleImageBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so every bit reads as pending until the constructor narrows it to the
     * first-bind mark.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_downloading_classes, 1);
        sViewsWithIds.put(R.id.no_item_layout, 2);
        sViewsWithIds.put(R.id.no_corse_image, 3);
        sViewsWithIds.put(R.id.no_item, 4);
    }

    public DownloadingClassesBinding(View root) {
        // Five slots: slot 0 is the root frame, and slots 1 to 4 are the ids in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private DownloadingClassesBinding(View root, Object[] bindings) {
        super(root,
            (android.widget.ImageView) bindings[3]
        );
        android.widget.TextView noItemText = (android.widget.TextView) bindings[4];
        android.widget.LinearLayout noItemLayout = (android.widget.LinearLayout) bindings[2];
        androidx.recyclerview.widget.RecyclerView downloadingList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where data binding looks it up
        // for this view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The first-bind mark is the only flag; executeBindings clears it without updating any view.
                mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears under the same lock that hasPendingBindings reads, so the two agree on whether work is pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
