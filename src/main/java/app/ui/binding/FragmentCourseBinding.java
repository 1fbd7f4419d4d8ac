/*
 * Inflates the course fragment layout and binds its tab strip and view pager, failing fast if
 * either is missing. inflate is the entry point, while the public constructor lets a caller with
 * its own views choose the variant number.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;

import app.view.ViewFinder;

public final class FragmentCourseBinding {
    // Selects which of the merged layouts this binding was created for.
    public final int variant;
    public final ConstraintLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * Returns rootView for any variant.
     */
    public final ConstraintLayout getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    public FragmentCourseBinding(ConstraintLayout constraintLayout, TabLayout tabLayout, ViewPager viewPager, int i) {
        this.variant = i;
        this.rootView = constraintLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static FragmentCourseBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the root gets no parent layout params
        // until the caller adds it somewhere.
        View inflate = layoutInflater.inflate(R.layout.fragment_course, null, false);
        // i tracks the id currently being looked up: if course_tabs is found but
        // course_tabs_viewPager is not, the exception reports the pager's resource name.
        int i = R.id.course_tabs;
        TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(inflate, R.id.course_tabs);
        if (tabLayout != null) {
            i = R.id.course_tabs_viewPager;
            ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(inflate, R.id.course_tabs_viewPager);
            if (viewPager != null) {
                // inflate always produces variant 0.
                return new FragmentCourseBinding((ConstraintLayout) inflate, tabLayout, viewPager, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
