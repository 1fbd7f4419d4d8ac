/*
 * Base for data-binding classes exposing one ImageView, passing the root view on to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {
  public final ImageView image;

  public AbstractImageBinding(View view, ImageView image) {
    super(view);
    this.image = image;
  }
}
