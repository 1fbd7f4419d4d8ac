/*
 * Data-binding class for a layout with a root FrameLayout, a label TextView, a download button and
 * a progress bar. The constructor maps the views, registers itself on the root and marks a first
 * bind pending; setLabel marks the label dirty. executeBindings then clears the flags under the
 * lock and pushes mText into the TextView through BindingAdapters.setText.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lets.learn.ajay.sir.BR;
import com.lets.learn.ajay.sir.R;

import adapters.BindingAdapters;

public final class ButtonProgressBinding extends ButtonTextBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 0x1 means the label changed and bit 0x2 means the first full bind. The constructor
   * replaces the initial -1 with 0x2.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final TextView textView;

  static {
    sViewsWithIds.put(R.id.btn_download, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
  }

  public ButtonProgressBinding(@NonNull View view) {
    // mapBindings fills four slots. Slots 0 and 1 hold the root FrameLayout and the TextView;
    // slots 2 and 3 hold the button and the progress bar, placed there through sViewsWithIds.
    this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
  }

  // Takes the mapped views so the button can be handed to the superclass constructor.
  private ButtonProgressBinding(@NonNull View view, Object[] bindings) {
    super(view, (MaterialButton) bindings[2]);
    ProgressBar progressBar = (ProgressBar) bindings[3];
    FrameLayout frameLayout = (FrameLayout) bindings[0];
    frameLayout.setTag(null);
    this.textView = (TextView) bindings[1];
    this.textView.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so the data-binding library can find
    // it from the view later.
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void setLabel(@Nullable String label) {
    this.mText = label;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.label);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long mDirtyFlags;
    String mText;
    synchronized (this) {
      mDirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    mText = this.mText;

    // The mask 0x3 runs the text update for either bit. For example, the first pass after
    // construction (flags 0x2) sets the text even if setLabel was never called, using mText while
    // it is still null.
    if ((mDirtyFlags & 0x3L) != 0) {
      BindingAdapters.setText(this.textView, mText);
    }
  }
}
