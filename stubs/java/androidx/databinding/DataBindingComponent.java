/*
 * Stands in for androidx.databinding.DataBindingComponent (the data-binding runtime of the Android
 * Gradle plugin), which no registry serves: the holder of binding-adapter instances.
 */
package androidx.databinding;

/** The app declares no instance binding adapters, so this holds nothing. */
public interface DataBindingComponent {
}
