/*
 * Gathers view lookups, a dp conversion and fragment transactions behind static helpers. Every
 * lookup alias ends in ViewBindings.findChildViewById. Every fragment helper that takes a context
 * reaches the activity's support fragment manager through one cast, so callers must pass a
 * FragmentActivity. The replace helpers differ only in whether the change joins the back stack.
 */
package app.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * View and fragment lookups shared by the bindings, fragments and adapters: the child-view search a
 * binding does when it binds a layout, and the fragment transactions that put a screen into a
 * container.
 */
public final class ViewFinder {

    /** Set once a quiz's status has been changed from a folder's list (QuizClickListener). */
    public static boolean flagEnabled;

    private ViewFinder() {
    }

    /**
     * Looks for the view with the given id among the direct children of {@code rootView} and
     * their descendants; the root itself is not matched. Returns null when the root is not a
     * ViewGroup or nothing has the id.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // The generic return type is unchecked, so assigning the result to the wrong view type
        // throws ClassCastException at the call site.
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findById(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findChild(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findViewInChildren(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /** Converts dp to whole pixels with the system display density. */
    public static int dipToPxFromSystem(int dp) {
        // The cast truncates: 3 dp at density 1.5 is 4.5 and gives 4, one pixel less than
        // DimensionUtils.dpToPx.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Adds the fragment to the container on top of what is there; Back removes it again. */
    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        // commit runs the transaction later on the main thread and throws if the activity has
        // already saved its state. The tag also names the back-stack entry.
        manager(context).beginTransaction().add(containerId, fragment, tag).addToBackStack(tag).commit();
    }

    /** Replaces the container's fragment; Back brings the previous one back. */
    public static void replaceFragment(Context context, int containerId, Fragment fragment, String tag) {
        openFragment(manager(context), containerId, fragment, tag);
    }

    /** Same as {@link #replaceFragment}. */
    public static void showFragment(Context context, int containerId, Fragment fragment, String tag) {
        replaceFragment(context, containerId, fragment, tag);
    }

    /** Puts the fragment into the container as its only content, without a back-stack entry. */
    public static void loadFragment(Context context, int containerId, Fragment fragment, String tag) {
        // With no back-stack entry, Back does not restore the fragment that was replaced.
        manager(context).beginTransaction().replace(containerId, fragment, tag).commit();
    }

    /** Replaces the container's fragment in the given manager; Back brings the previous one back. */
    public static void openFragment(FragmentManager fragmentManager, int containerId, Fragment fragment, String tag) {
        // Accepts any manager, so a fragment can pass its child manager to nest screens inside
        // itself.
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).addToBackStack(tag).commit();
    }

    private static FragmentManager manager(Context context) {
        // A context that is not a FragmentActivity, such as the application context, throws
        // ClassCastException here.
        return ((FragmentActivity) context).getSupportFragmentManager();
    }
}
