/*
 * Holds a LinearLayoutManager and offers a shared match-parent margin params object, plus a
 * recursive check for running layout transitions.
 */
package app.ui.recycler;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class RecyclerLayoutHelper {

    /**
     * -1 is MATCH_PARENT for both dimensions. This single static instance is shared, so changing
     * it affects every user.
     */
    public static final ViewGroup.MarginLayoutParams matchParentParams =
            new ViewGroup.MarginLayoutParams(-1, -1);

    static {
        matchParentParams.setMargins(0, 0, 0, 0);
    }

    public LinearLayoutManager layoutManager;

    public RecyclerLayoutHelper(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Returns true if the view or any of its descendants has a layout transition
     * that is currently changing the layout.
     */
    public static boolean hasAnimatingLayout(final View view) {
        // Searches depth-first and stops at the first ViewGroup whose transition is changing
        // layout. Plain views and empty groups give false.
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            LayoutTransition layoutTransition = vg.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            int count = vg.getChildCount();
            for (int i = 0; i < count; i++) {
                if (hasAnimatingLayout(vg.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
