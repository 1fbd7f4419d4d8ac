/*
 * Hosts VideoCourseDetailFragment. handleEmptyState only closes the loading dialog and shows
 * nothing in its place.
 */
package com.tornevo.core.activity;

public class CourseExploreActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new app.ui.VideoCourseDetailFragment(), savedInstanceState);
    }

    /** The explored course has nothing to show: the loading dialog closes. */
    public void handleEmptyState() {
        dismissLoadingDialog();
    }
}
