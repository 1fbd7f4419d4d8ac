/*
 * Holds a primary and a secondary TextView taken from a LinearLayout row, both fixed at
 * construction.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextPairBinding {
  public final TextView primary;

  public final TextView secondary;

  public TextPairBinding(LinearLayout rootView, TextView primary, TextView secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }
}
