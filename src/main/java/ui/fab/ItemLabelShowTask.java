/*
 * Runs as a delayed step when a menu opens, showing one button and its attached label. It does
 * nothing if menu.w is already set by the time it runs.
 */
package ui.fab;

import android.view.View;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.lets.learn.ajay.sir.R;

public final class ItemLabelShowTask implements Runnable {
    public final FloatingActionMenu menu;
    public final FloatingActionButton item;
    public final boolean animated;

    public ItemLabelShowTask(FloatingActionMenu menu, FloatingActionButton item, boolean animated) {
        this.menu = menu;
        this.item = item;
        this.animated = animated;
    }

    @Override
    public final void run() {
        if (menu.w) {
            return;
        }

        // The button equal to menu.e is left out of the call to o.
        if (item != menu.e) {
            item.o(animated);
        }

        // The label is read from the button's view tag and is shown only if it exists and handles
        // its own visibility changes.
        FabLabel label = (FabLabel) item.getTag(R.id.fab_label);
        if (label != null && label.handleVisibilityChanges) {
            if (animated && label.showAnimation != null) {
                // The hide animation is cancelled first, so it cannot keep running alongside the
                // show animation.
                label.hideAnimation.cancel();
                label.startAnimation(label.showAnimation);
            }
            label.setVisibility(View.VISIBLE);
        }
    }
}
