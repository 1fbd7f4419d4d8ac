package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lets.learn.ajay.sir.R;

/**
 * Binds a course row with no variables, so executeBindings has no text to set and only clears the flags.
 */
public final class CourseItemBinding extends ButtonBarBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set so hasPendingBindings reports pending work until the constructor sets 0x1 and executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_logo, 1);
        sViewsWithIds.put(R.id.tv_item_name, 2);
        sViewsWithIds.put(R.id.tv_item_desc, 3);
        sViewsWithIds.put(R.id.btn_view_course, 4);
        sViewsWithIds.put(R.id.btn_view_invoice, 5);
        sViewsWithIds.put(R.id.btn_view_certificate, 6);
        sViewsWithIds.put(R.id.btn_download, 7);
    }

    public CourseItemBinding(View root) {
        // The size 8 must be one more than the highest slot, 7, in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private CourseItemBinding(View root, Object[] bindings) {
        super(root,
            (com.google.android.material.button.MaterialButton) bindings[7],
            (com.google.android.material.button.MaterialButton) bindings[6],
            (com.google.android.material.button.MaterialButton) bindings[4],
            (com.google.android.material.button.MaterialButton) bindings[5],
            (android.widget.ImageView) bindings[1],
            (com.google.android.material.textview.MaterialTextView) bindings[3],
            (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The only flag here is 0x1, the first-bind mark; executeBindings drops it without touching any
                // view.
                mDirtyFlags = 0x1L;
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
        // Clearing under the lock keeps hasPendingBindings consistent with this reset when the two run on
        // different threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
