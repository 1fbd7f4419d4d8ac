/*
 * Looks for the course named by the "courseid" extra, first among the user's courses and then
 * among all courses. It makes that course the selected one in the activity-scoped CourseViewModel
 * and then hosts CourseDetailFragment2. The payment view model and the fragment manager are set
 * before the fragment is shown. openCourse opens a bought course's contents in MyCourseActivity.
 */
package com.tornevo.core.activity;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

public class CourseDetailActivity extends CustomAppCompatActivity implements app.callbacks.CustomOrderView, app.callbacks.DiscountModelView {
    public CourseModel courseModel;
    public com.tornevo.core.viewmodel.CustomPaymentViewModel customPaymentViewModel;
    public FragmentManager fragmentManager;
    public app.ui.binding.PaymentDialogBinding paymentsBinding;
    public app.prinovex.PlayBillingHelper playBillingHelper;

    /**
     * Shows the course of "courseid" (from the user's or all courses, else the one selected before)
     * through CourseDetailFragment2; with no course there is nothing to show.
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        customPaymentViewModel = new ViewModelProvider(this).get(com.tornevo.core.viewmodel.CustomPaymentViewModel.class);
        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        String id = getIntent().getStringExtra("courseid");
        // A copy is made so the view model's own list is not changed. The user's courses come
        // first, so a course in both lists is taken from the user's list.
        java.util.List<CourseModel> courses = new java.util.ArrayList<>(courseViewModel.getMyCourse());
        courses.addAll(courseViewModel.getAllCourse());
        for (CourseModel course : courses) {
            // The courseModel == null test keeps the first match and skips later duplicates. A
            // null extra matches nothing, because equals(null) is false.
            if (courseModel == null && course.getId().equals(id)) {
                courseModel = course;
                courseViewModel.setSelectedCourse(course);
            }
        }
        // A course selected earlier in the same view model still lets the screen open; courseModel
        // then stays null.
        if (courseModel == null && courseViewModel.getSelectedCourseModel() == null) {
            // Returning right after finish keeps the fragment from being added to a closing
            // activity.
            finish();
            return;
        }
        showHostedFragment(new app.ui.CourseDetailFragment2(), savedInstanceState);
    }

    /** "View course" of a bought course: its contents (MyCourseActivity), as MainActivity opens them. */
    public void openCourse(CourseModel course) {
        // Uses the same three extras as the course lists: the id, the test series id and the paid
        // flag.
        startActivity(new android.content.Intent(this, MyCourseActivity.class).putExtra("courseid", course.getId())
                .putExtra("testid", course.getTest_series_id()).putExtra("isPurchased", course.getIsPaid()));
    }
}
