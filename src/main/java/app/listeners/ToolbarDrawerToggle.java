package app.listeners;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.drawer.DrawerToggle;

/**
 * Drawer toggle bound to a toolbar, which updates the indicator and its description when the
 * drawer finishes opening.
 */
public final class ToolbarDrawerToggle extends DrawerToggle {
    @Override
    public final void onOpened() {
        // Fully opened: move the indicator to its end state and update the description.
        setPosition(1.0f);
        // The description changes only while the indicator is enabled; the position is set either
        // way.
        if (this.indicatorEnabled) {
            delegate.setDescription(this.openedDescription);
        }
    }

    public ToolbarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar);
    }
}
