/*
 * Holds a LinearLayout root, a WebView and a nested PricingPlansBinding, plus a caller-supplied
 * layoutType. getRoot returns rootLayout for any layoutType value.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import app.ui.binding.PricingPlansBinding;

public final class WebBinding {
  public final int layoutType;

  public final LinearLayout rootLayout;

  public final PricingPlansBinding viewModelRef;

  public final WebView webView;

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

  /**
   * Stores the arguments without checks. Any layoutType value, not only 0 or 1, gives the same
   * root.
   */
  public WebBinding(LinearLayout rootLayout, PricingPlansBinding viewModelRef,
      WebView webView, int layoutType) {
    this.layoutType = layoutType;
    this.rootLayout = rootLayout;
    this.viewModelRef = viewModelRef;
    this.webView = webView;
  }

}
