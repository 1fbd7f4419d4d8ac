/*
 * Stands in for androidx.viewbinding.ViewBindings (the viewbinding library of the Android Gradle
 * plugin), which no registry serves: the look-up that generated bindings use.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view by id below a root. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * Searches the children of rootView (and their descendants) for id; the root itself is not
     * matched. Returns null when rootView is no ViewGroup or nothing has the id.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
