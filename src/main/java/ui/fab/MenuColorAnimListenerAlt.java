/*
 * Uses the same per-frame logic as MenuColorAnimListener: the animated integer becomes the alpha
 * of the menu background, and the red, green and blue values fixed at construction stay the same.
 */
package ui.fab;

import android.animation.ValueAnimator;
import android.graphics.Color;

import com.github.clans.fab.FloatingActionMenu;

public final class MenuColorAnimListenerAlt implements ValueAnimator.AnimatorUpdateListener {
    public final FloatingActionMenu menu;
    public final int red;
    public final int green;
    public final int blue;

    public MenuColorAnimListenerAlt(FloatingActionMenu menu, int red, int green, int blue) {
        this.menu = menu;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Non-Integer animated values throw ClassCastException, and Color.argb expects each
        // component to fall in the range 0 to 255.
        Integer alpha = (Integer) animation.getAnimatedValue();
        menu.setBackgroundColor(Color.argb(alpha, red, green, blue));
    }
}
