/*
 * Wraps one root view fixed at construction, so screens that include the section reach it through
 * getRoot.
 */
package app.ui.binding;

import android.view.View;

/**
 * The binding of the course-detail section that the lesson, media-form and profile layouts
 * include: it holds the section's root view.
 */
public final class CourseDetailFragment {
    public final View root;

    public CourseDetailFragment(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
