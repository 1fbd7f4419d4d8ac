/*
 * Holds a section's root RelativeLayout, its image, container and list. Two constructors set these
 * fields: one takes variant from the caller and the other fixes it at 1.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionBinding2 {
  public final int variant;

  public final RelativeLayout root;

  public final ImageView imageView;

  public final LinearLayout container;

  public final RecyclerView list;

  public SectionBinding2(@NonNull RelativeLayout root, @NonNull ImageView imageView,
      @NonNull LinearLayout container, @NonNull RecyclerView list, int variant) {
    this.variant = variant;
    this.root = root;
    this.imageView = imageView;
    this.container = container;
    this.list = list;
  }

  /**
   * Returns root for every variant, including any value other than 0 or 1 passed to the first
   * constructor.
   */
  @NonNull
  public RelativeLayout getRoot() {
    switch (variant) {
      case 0:
      case 1:
      default:
      return root;
    }
  }

  public SectionBinding2(@NonNull RelativeLayout root, @NonNull ImageView imageView,
      @NonNull LinearLayout container, @NonNull RecyclerView list) {
    this.variant = 1;
    this.root = root;
    this.imageView = imageView;
    this.container = container;
    this.list = list;
  }
}
