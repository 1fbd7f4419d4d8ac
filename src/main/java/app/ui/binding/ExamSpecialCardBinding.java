/*
 * Data binding for an exam special card: it maps the inflated layout's views into binding slots,
 * then copies text from an ExamSpecialModel into three text views. setExamSpecial stores the
 * model, sets a dirty bit and requests a rebind. executeBindings later takes and clears the flags
 * under the same lock and writes the texts only if one of the two known bits was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lets.learn.ajay.sir.BR;
import com.lets.learn.ajay.sir.R;

import adapters.BindingAdapters;

public final class ExamSpecialCardBinding extends ExamSpecialItemBinding {
    /**
     * Bit 0 is set when the model changes and bit 1 by the constructor for the first bind;
     * executeBindings acts when either bit (mask 0x3) is set.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ExamSpecialCardBinding(View view) {
        // 8 is the number of binding slots; sViewsWithIds places views 4 to 7 by their ids.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private ExamSpecialCardBinding(View view, Object[] bindings) {
        super(view, (ImageView) bindings[6],
                (MaterialCardView) bindings[4],
                (ImageButton) bindings[7],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[1]);
        RelativeLayout watchNowLayout = (RelativeLayout) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set under the lock because executeBindings reads and clears the flags from whatever thread runs
            // the pending bind.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean dirty;
            if (this.mDirtyFlags != 0L) {
                dirty = true;
            } else {
                dirty = false;
            }
            return dirty;
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        String str2, str3;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ExamSpecialModel model = this.examSpecial;
        String str1 = null;
        // Example: just after construction the flags are 2, and 2 & 3 is nonzero, but with no
        // model set all three strings stay null, so the texts are bound to null.
        if ((l & 0x3L) == 0L || model == null) {
            str2 = null;
            str3 = null;
        } else {
            str1 = model.getTitle();
            str3 = model.getDateAndTime();
            str2 = model.getViews();
        }
        if ((l & 0x3L) != 0L) {
            BindingAdapters.bindText(this.titleText, str1);
            // dateText receives getViews() and priceText receives getDateAndTime(), as read into
            // str2 and str3 above.
            BindingAdapters.bindText(this.dateText, str2);
            BindingAdapters.bindText(this.priceText, str3);
        }
    }

    @Override
    public final void setExamSpecial(ExamSpecialModel paramExamSpecialModel) {
        this.examSpecial = paramExamSpecialModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.examSpecial);
        requestRebind();
    }

    static {
        // Views 4 to 7 are located by id; the static field initializer runs before this block, so
        // the array already exists.
        sViewsWithIds.put(R.id.mcv_1, 4);
        sViewsWithIds.put(R.id.btn_watch_now, 5);
        sViewsWithIds.put(R.id.iv_special_banner, 6);
        sViewsWithIds.put(R.id.play_button, 7);
    }
}
