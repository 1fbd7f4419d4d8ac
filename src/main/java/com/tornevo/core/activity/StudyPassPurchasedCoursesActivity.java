/*
 * Hosts MyCourseFragment, creating the activity-scoped CourseViewModel first so it exists before
 * the fragment is added.
 */
package com.tornevo.core.activity;

import com.tornevo.core.viewmodel.CourseViewModel;

public class StudyPassPurchasedCoursesActivity extends CustomAppCompatActivity {
    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CourseViewModel.class);
        showHostedFragment(new app.ui.MyCourseFragment(), savedInstanceState);
    }
}
