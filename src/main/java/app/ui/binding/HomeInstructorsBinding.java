/*
 * Holds the three views of the fragment_home_instructors layout. inflate builds the view tree and
 * attaches it if asked, then looks up the language toggle and the list by id and passes them, with
 * the root, to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of fragment_home_instructors: the scrolling page, its language toggle and the
 * instructors list.
 */
public final class HomeInstructorsBinding {
    public final NestedScrollView scrollLayout;
    public final TextView languageHolder;
    public final RecyclerView instructorsRecycler;

    public HomeInstructorsBinding(NestedScrollView scrollLayout, TextView languageHolder, RecyclerView instructorsRecycler) {
        this.scrollLayout = scrollLayout;
        this.languageHolder = languageHolder;
        this.instructorsRecycler = instructorsRecycler;
    }

    public NestedScrollView getRoot() {
        return scrollLayout;
    }

    /**
     * The layout is always inflated detached and then added by hand, so parent must be non-null
     * when attachToParent is true. A non-null parent still lets the inflater build the root's
     * layout params.
     */
    public static HomeInstructorsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_instructors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Unlike the bind methods of the other bindings, nothing is null-checked here: a missing
        // id leaves a null field, and a root that is not a NestedScrollView throws
        // ClassCastException.
        return new HomeInstructorsBinding((NestedScrollView) root,
                (TextView) root.findViewById(R.id.language_holder),
                (RecyclerView) root.findViewById(R.id.instructors_recycler));
    }
}
