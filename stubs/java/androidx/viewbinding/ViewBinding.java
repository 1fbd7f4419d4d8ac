/*
 * Stands in for androidx.viewbinding.ViewBinding (the viewbinding library of the Android Gradle
 * plugin), which no registry serves: the interface every generated view binding implements.
 */
package androidx.viewbinding;

import android.view.View;

/** A binding of a layout's views; getRoot() gives the layout's outermost view. */
public interface ViewBinding {
    View getRoot();
}
