package commonbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of a layout holding first, second.
 */
public final class NoNetworkBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public com.google.android.material.tabs.TabLayout first;
    public androidx.viewpager.widget.ViewPager second;

    public NoNetworkBinding(androidx.constraintlayout.widget.ConstraintLayout root, com.google.android.material.tabs.TabLayout first, androidx.viewpager.widget.ViewPager second) {
        this.root = root;
        this.first = first;
        this.second = second;
    }

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public NoNetworkBinding(androidx.constraintlayout.widget.ConstraintLayout root, Object a1, Object a2, Object a3, int kind) {
        this.root = root;
        this.second = (androidx.viewpager.widget.ViewPager) a1;
        this.first = (com.google.android.material.tabs.TabLayout) a2;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    /** Binds the views under view; a missing view fails with its id name. */
    public static NoNetworkBinding bind(View view) {
        int id = 0;
        found: {
            id = R.id.first;
            com.google.android.material.tabs.TabLayout first = ViewBindings.findChildViewById(view, id);
            if (first == null) {
                break found;
            }
            id = R.id.second;
            androidx.viewpager.widget.ViewPager second = ViewBindings.findChildViewById(view, id);
            if (second == null) {
                break found;
            }
            return new NoNetworkBinding((androidx.constraintlayout.widget.ConstraintLayout) view, first, second);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
