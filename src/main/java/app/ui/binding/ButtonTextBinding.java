/*
 * Base class for the button-label binding. It keeps the download button and the label text in
 * mText; a subclass's setLabel writes mText and its executeBindings reads it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding extends ViewDataBinding {
  public String mText;

  @NonNull
  public final MaterialButton btnDownload;

  public ButtonTextBinding(View view, MaterialButton btnDownload) {
    super(view);
    this.btnDownload = btnDownload;
  }

  public abstract void setLabel(@Nullable String text);
}
