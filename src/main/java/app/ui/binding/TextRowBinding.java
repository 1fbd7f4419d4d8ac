/*
 * Holds a row's root LinearLayout and its TextView. The three constructors differ only in how
 * variant is set: passed by the caller, fixed at 1, or fixed at 0.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextRowBinding {
  public final int variant;

  public final LinearLayout root;

  public final TextView textView;

  public TextRowBinding(@NonNull LinearLayout root, @NonNull TextView textView, int variant) {
    this.variant = variant;
    this.root = root;
    this.textView = textView;
  }

  public TextRowBinding(@NonNull LinearLayout root, @NonNull FrameLayout frameLayout,
      @NonNull TextView textView) {
    this.variant = 1;
    this.root = root;
    this.textView = textView;
  }

  public TextRowBinding(@NonNull LinearLayout root, @NonNull TextView textView) {
    this.variant = 0;
    this.root = root;
    this.textView = textView;
  }
}
