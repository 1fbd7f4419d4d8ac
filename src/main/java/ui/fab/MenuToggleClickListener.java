/*
 * Handles clicks on the menu toggle. When menu.w is true it calls menu.a with the menu's animation
 * flag. Otherwise it starts the menu's animators, sets menu.x, and posts one ItemLabelShowTask per
 * visible button on menu.y with staggered delays. A final task is posted one step after the last
 * of them.
 */
package ui.fab;

import android.view.View;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class MenuToggleClickListener implements View.OnClickListener {
    public final FloatingActionMenu menu;

    public MenuToggleClickListener(FloatingActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
        boolean animated = menu.b0;
        if (menu.w) {
            menu.a(animated);
        } else if (!menu.w) {
            // The animator n0 is started only when p0 is nonzero.
            boolean showBackground = (menu.p0 != 0);
            if (showBackground) {
                menu.n0.start();
            }

            // If c is null while i0 is set, the code falls back to cancelling b before starting a.
            if (menu.i0 && menu.c != null) {
                menu.c.start();
            } else {
                if (menu.i0) {
                    menu.b.cancel();
                    menu.a.start();
                }
            }

            menu.x = true;
            // each visible button is shown one step after the previous one
            int delay = 0;
            int visibleButtons = 0;
            // Children are visited from the last index down, so the last visible button gets a
            // delay of 0. Hidden (GONE) children and non-button children are skipped and add no
            // delay.
            for (int i = menu.getChildCount() - 1; i >= 0; i--) {
                View child = menu.getChildAt(i);
                if (child instanceof FloatingActionButton && child.getVisibility() != View.GONE) {
                    visibleButtons += 1;
                    FloatingActionButton fab = (FloatingActionButton) child;
                    menu.y.postDelayed(new ItemLabelShowTask(menu, fab, animated), delay);
                    delay += menu.V;
                }
            }

            // With V = 50 and three visible buttons, the button tasks run at 0, 50 and 100 ms, and
            // this one at (3 + 1) * 50 = 200 ms. With no visible buttons it runs at V.
            menu.y.postDelayed(new com.github.clans.fab.a_2(menu), (visibleButtons + 1) * menu.V);
        }
    }
}
