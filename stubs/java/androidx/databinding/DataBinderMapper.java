/*
 * Stands in for androidx.databinding.DataBinderMapper (the data-binding runtime of the Android
 * Gradle plugin), which no registry serves: maps a layout to the binding class generated for it.
 */
package androidx.databinding;

import android.view.View;

/** Creates the binding generated for a layout; an app supplies one as PACKAGE.DataBinderMapperImpl. */
public abstract class DataBinderMapper {
    /** The binding for view inflated from layoutId, or null when the layout has none. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);
}
