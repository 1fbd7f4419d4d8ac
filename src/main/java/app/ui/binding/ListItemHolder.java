/*
 * Holds a list screen's root layout, its RecyclerView, an empty-state text and two nested
 * bindings. The first constructor fixes layoutType at 0, and the second takes it from the caller;
 * getRoot returns rootLayout whatever the value.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EmptyStateBinding;
import app.ui.binding.PricingPlansBinding;

public final class ListItemHolder {
  public final int layoutType;

  public final LinearLayout rootLayout;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public final EmptyStateBinding adapterRef;

  public final PricingPlansBinding itemBinding;

  /**
   * The two constructors take emptyText and adapterRef in opposite order. They are told apart by
   * those types and by the trailing layoutType.
   */
  public ListItemHolder(LinearLayout rootLayout, RecyclerView recyclerView,
      TextView emptyText, EmptyStateBinding adapterRef, PricingPlansBinding itemBinding) {
    this.layoutType = 0;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.adapterRef = adapterRef;
    this.itemBinding = itemBinding;
  }

  public ListItemHolder(LinearLayout rootLayout, RecyclerView recyclerView,
      EmptyStateBinding adapterRef, TextView emptyText, PricingPlansBinding itemBinding,
      int layoutType) {
    this.layoutType = layoutType;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.adapterRef = adapterRef;
    this.emptyText = emptyText;
    this.itemBinding = itemBinding;
  }

  /**
   * Every branch returns the same field, so layoutType matters only to callers that read it
   * directly.
   */
  public final LinearLayout getRoot() {
    switch (layoutType) {
      case 0:
        return rootLayout;
      case 1:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

}
