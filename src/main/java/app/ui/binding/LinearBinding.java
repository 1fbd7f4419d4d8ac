/*
 * Holds a LinearLayout, two views of any type and a viewType number that the caller supplies and
 * that is stored unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearBinding {
    public final int viewType;
    public final LinearLayout linearLayout;
    public final View primaryView;
    public final View secondaryView;

    public LinearBinding(LinearLayout linearLayout, View primaryView, View secondaryView, int viewType) {
        this.viewType = viewType;
        this.linearLayout = linearLayout;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
