/*
 * Stands in for androidx.databinding.ViewDataBinding (the data-binding runtime of the Android
 * Gradle plugin), which no registry serves: the base of generated data bindings, with the members
 * the generated classes call.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/** Holds a layout's root and runs the binding's executeBindings once after each requestRebind. */
public abstract class ViewDataBinding {
    public final View root;
    private boolean rebindPending;
    private final Runnable rebind = this::executePendingBindings;
    /**
     * Rebinds are posted to a main-looper Handler, not timed to the next frame by Choreographer as
     * in the data-binding runtime.
     */
    private final Handler ui = new Handler(Looper.getMainLooper());

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Collects the views of a data-binding layout into an array of numBindings slots: a root
     * tagged "layout/NAME_N" and views tagged "binding_N" go to slot N, untagged views whose id is
     * in viewsWithIds to the slot mapped there. No layout here includes another binding's layout,
     * so includes is not read.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout") || text.startsWith("binding_")) {
                int underscore = text.lastIndexOf('_');
                try {
                    index = Integer.parseInt(text.substring(underscore + 1));
                } catch (NumberFormatException e) {
                    index = -1;
                }
            }
        } else if (isRoot) {
            index = 0;
        }
        if (index < 0 && view.getId() != View.NO_ID && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** The binding a generated class stored on root under the dataBinding tag key, if any. */
    static ViewDataBinding getBinding(View root) {
        // The tag key is looked up by name among the app's ids; when the app defines none, no
        // binding is ever found and bind always makes a new one.
        int key = root.getResources().getIdentifier("dataBinding", "id", root.getContext().getPackageName());
        if (key == 0) {
            return null;
        }
        Object binding = root.getTag(key);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /** Whether a bound value changed since the last executeBindings. */
    public abstract boolean hasPendingBindings();

    /** Writes the bound values into the views. */
    protected abstract void executeBindings();

    /** Runs executeBindings now when a change is pending. */
    public void executePendingBindings() {
        synchronized (this) {
            rebindPending = false;
        }
        ui.removeCallbacks(rebind);
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules one executePendingBindings on the main thread, whether or not root is attached. */
    public void requestRebind() {
        synchronized (this) {
            if (rebindPending) {
                return;
            }
            rebindPending = true;
        }
        ui.post(rebind);
    }

    /** Tells listeners that the bound property fieldId (a BR id) changed; no listener is registered here. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /** The layouts a data-binding layout includes, with their binding slots. */
    protected static class IncludedLayouts {
    }
}
