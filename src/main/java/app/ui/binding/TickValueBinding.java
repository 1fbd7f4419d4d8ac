/*
 * Binds a row that has a tick image and a value text. bind looks both children up by id under the
 * given view and wraps them with variant 2, while the public constructor accepts any variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lets.learn.ajay.sir.R;

import app.view.ViewFinder;

public final class TickValueBinding {
  public final int variant;

  public final LinearLayout root;

  public final ImageView tick;

  public final TextView value;

  @NonNull
  public static TickValueBinding bind(@NonNull View view) {
    // id tracks the view being sought, so the error names the first one missing. For example, if
    // tick is found but value is not, the message names value.
    int id = R.id.tick;
    ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.tick);

    if (imageView != null) {
      id = R.id.value;
      TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.value);

      if (textView != null) {
        // Casting view to LinearLayout throws ClassCastException if the root is some other type.
        return new TickValueBinding((LinearLayout) view, imageView, textView, 2);
      }
    }

    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns root for every variant.
    switch (variant) {
      case 0:
      case 1:
      default:
      return root;
    }
  }

  public TickValueBinding(@NonNull LinearLayout root, @NonNull ImageView tick,
      @NonNull TextView value, int variant) {
    this.variant = variant;
    this.root = root;
    this.tick = tick;
    this.value = value;
  }
}
