/*
 * Fills a fragment's course list each time an observed value arrives. A null value is ignored. A
 * list shows the recycler, hides the no-network layout and installs a new CourseAdapter6. The
 * adapter gets a filter that is empty when the name is "All", in any letter case.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CourseAdapter6;

import com.tornevo.core.activity.GoogleDriveCourseActivity;

import java.util.List;

public final class GoogleDriveCoursesObserver implements Observer {

    public final CourseSubCategoryFragment2 fragment;
    public final String filterName;

    public GoogleDriveCoursesObserver(CourseSubCategoryFragment2 fragment, String filterName) {
        this.fragment = fragment;
        this.filterName = filterName;
    }

    @Override
    public void onChanged(Object value) {

        final CourseSubCategoryFragment2 fragment = this.fragment;
        final String filterName = this.filterName;
        List data = (List) value;

        if (data != null) {
            {
                fragment.recyclerView.setVisibility(View.VISIBLE);
                fragment.noNetworkLayout.setVisibility(View.GONE);
                // The host activity must be a GoogleDriveCourseActivity, or this cast throws
                // ClassCastException. A filter of "all" or "ALL" is passed as an empty string.
                CourseAdapter6 adapter = new CourseAdapter6((GoogleDriveCourseActivity) fragment.getActivity(), fragment, data,
                        filterName.equalsIgnoreCase("All") ? "" : filterName);
                fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.VERTICAL, false));
                fragment.recyclerView.setAdapter(adapter);
            }
        }
    }
}
