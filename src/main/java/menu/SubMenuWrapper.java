/*
 * Adapts a MenuBuilder to the platform SubMenu interface. The superclass is built on the same
 * builder, and each header or icon setter forwards to it and then returns this wrapper so calls
 * can be chained.
 */
package menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import supportmenu.MenuBuilder;

public final class SubMenuWrapper extends MenuWrapper implements SubMenu {
    /**
     * The same builder handed to the superclass, kept with its own type so that sub-menu calls can
     * reach it directly.
     */
    public final MenuBuilder delegate;

    public SubMenuWrapper(Context context, MenuBuilder subMenu) {
        super(context, subMenu);
        delegate = subMenu;
    }

    public void clearHeader() {
        delegate.clearHeader();
    }

    public MenuItem getItem() {
        // Hands back the builder's item after passing it through the inherited getMenuItemWrapper,
        // not the raw item.
        return getMenuItemWrapper(delegate.getItem());
    }

    public SubMenu setHeaderIcon(int i) {
        delegate.setHeaderIcon(i);
        return this;
    }

    public SubMenu setHeaderTitle(int i) {
        delegate.setHeaderTitle(i);
        return this;
    }

    public SubMenu setHeaderView(View view) {
        delegate.setHeaderView(view);
        return this;
    }

    public SubMenu setIcon(int i) {
        delegate.setIcon(i);
        return this;
    }

    public SubMenu setHeaderIcon(Drawable drawable) {
        delegate.setHeaderIcon(drawable);
        return this;
    }

    public SubMenu setHeaderTitle(CharSequence charSequence) {
        delegate.setHeaderTitle(charSequence);
        return this;
    }

    public SubMenu setIcon(Drawable drawable) {
        delegate.setIcon(drawable);
        return this;
    }
}
