/*
 * A click listener for InstructorFragment whose action depends on type. A type of 0 runs the
 * fragment's search. Any other value clears the search box, reloads the teacher's courses, and
 * shows the results and the course list while hiding the empty layout.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

public final class RetryClickListener implements View.OnClickListener {
    public final int type;
    public final InstructorFragment fragment;

    public RetryClickListener(InstructorFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0 -> fragment.performSearch();
            default -> {
                ((EditText) fragment.binding.searchInput).setText("");
                // The input is cleared before the reload, so the shown courses are not filtered by
                // old search text.
                fragment.courseViewModel.getInstructorCourses(fragment, fragment.teacherId);
                ((FrameLayout) fragment.binding.resultsLayout).setVisibility(View.VISIBLE);
                ((FrameLayout) fragment.binding.emptyLayout).setVisibility(View.GONE);
                fragment.courseRecycler.setVisibility(View.VISIBLE);
            }
        }
    }
}
