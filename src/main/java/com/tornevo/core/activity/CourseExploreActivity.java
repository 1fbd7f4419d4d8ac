package com.tornevo.core.activity;

public class CourseExploreActivity extends CustomAppCompatActivity {

    /** The explored course has nothing to show: the loading dialog closes. */
    public void handleEmptyState() {
        dismissLoadingDialog();
    }
}
