/*
 * Stands in for androidx.databinding.DataBindingUtil (the data-binding runtime of the Android
 * Gradle plugin), which no registry serves: inflates a layout and creates its generated binding.
 */
package androidx.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflation of data-binding layouts through the app's DataBinderMapperImpl. */
public final class DataBindingUtil {
    /**
     * Loaded on first use by the context's package name and kept for every later call, whatever
     * context comes next; the data-binding runtime instead uses a DataBinderMapperImpl in its own
     * package.
     */
    private static DataBinderMapper mapper;

    private DataBindingUtil() {
    }

    /** Inflates layoutId into parent (attached when attachToParent) and returns its binding. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        boolean useChildren = parent != null && attachToParent;
        int start = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            view = parent.getChildAt(start);
        }
        return (T) bind(view, layoutId);
    }

    /** The binding already set on root, or a new one made for layoutId. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        return (T) mapper(root.getContext()).getDataBinder(root, layoutId);
    }

    private static synchronized DataBinderMapper mapper(Context context) {
        if (mapper == null) {
            String name = context.getPackageName() + ".DataBinderMapperImpl";
            try {
                mapper = (DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data-binding mapper " + name, e);
            }
        }
        return mapper;
    }
}
