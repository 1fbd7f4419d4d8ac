/*
 * Stands in for the shrunk name androidx.databinding.c (DataBindingUtil of the data-binding runtime
 * of the Android Gradle plugin), which no registry serves.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/** DataBindingUtil under its shrunk name. */
public final class c_2 {
    private c_2() {
    }

    /** inflate(inflater, layoutId, parent, false): the binding of a new, unattached layout. */
    public static ViewDataBinding c(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }
}
