/*
 * Hosts MyCourseFragment with an activity-scoped CourseViewModel that is created before the
 * fragment is shown. Aadhaar-gated courses are handed to the inherited checkAadhaarAndProceed.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

public class BottomMyCourseActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CourseViewModel.class);
        showHostedFragment(new app.ui.MyCourseFragment(), savedInstanceState);
    }
    /**
     * Assigned in onCreate and null before it.
     */
    public CourseViewModel courseViewModel;
    /** The course needs a verified Aadhaar first. */
    public void requestAadharVerification(CourseModel course) {
        checkAadhaarAndProceed(course);
    }
}
