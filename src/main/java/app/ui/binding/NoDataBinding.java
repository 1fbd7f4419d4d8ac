package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;

/**
 * Data-binding class for a list that shows a progress bar or a no-data state.
 */
public final class NoDataBinding extends AbstractImageBinding {
  /**
   * Maps view ids to slots in the array that mapBindings fills. Slot 0 is not listed and holds the root
   * FrameLayout, and the size of 6 passed to mapBindings must cover the highest slot, 5.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1 so every bit reads as dirty until the constructor narrows it to 1.
   */
  public long dirtyFlags = -1L;

  static {
      viewIdMap.put(R.id.rv_previous, 1);
      viewIdMap.put(R.id.progress_bar, 2);
      viewIdMap.put(R.id.no_data_layout, 3);
      viewIdMap.put(R.id.no_data_image, 4);
      viewIdMap.put(R.id.no_data_text, 5);
  }

  public NoDataBinding(View root) {
    // The 6 must stay in step with the highest index in viewIdMap plus one.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdMap));
  }

  private NoDataBinding(View root, Object[] os) {
    // Slot 4, no_data_image, goes to the superclass.
    super(root, (ImageView) os[4]);
    RelativeLayout noDataLayout = (RelativeLayout) os[3];
    TextView noDataText = (TextView) os[5];
    ProgressBar progressBar = (ProgressBar) os[2];
    RecyclerView previousList = (RecyclerView) os[1];
    ((FrameLayout) os[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks one pending change under the same lock that hasPendingBindings and executeBindings use, then requests a rebind.
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  // true while any dirty flag is still set
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  // clears the dirty flags once the bindings have run
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
