/*
 * A DrawerLayout with a single boolean switch over its start-edge drawer; both constructors pass
 * straight through, so it can be built in code or inflated from layout XML.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/** The home screen's side drawer, opened and closed from the start edge. */
public class NavDrawer extends DrawerLayout {
    public NavDrawer(Context context) {
        super(context);
    }

    public NavDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Opens or closes the drawer. */
    public void setOpen(boolean open) {
        if (open) {
            // GravityCompat.START follows the layout direction, so in right-to-left layouts the
            // drawer comes from the right.
            openDrawer(GravityCompat.START);
        } else {
            closeDrawer(GravityCompat.START);
        }
    }
}
