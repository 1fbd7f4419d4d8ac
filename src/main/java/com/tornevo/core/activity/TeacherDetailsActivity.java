/*
 * Hosts a teacher's course list and answers its callbacks. Picking a course not bought swaps in a
 * detail or coupon fragment on the back stack, and bought courses open MyCourseActivity with
 * purchase extras. One PaymentViewModel instance sits behind paymentViewModel, discountManager and
 * discountViewModel. activity, activityContext and context all hold this activity, so any of those
 * names reaches the same object.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.callbacks.DiscountModelView;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

public class TeacherDetailsActivity extends CustomAppCompatActivity implements DiscountModelView {
    public TeacherDetailsActivity activity;
    public TeacherDetailsActivity activityContext = this;
    public View applyCouponText;
    public View applyCouponView;
    public TeacherDetailsActivity context = this;
    public Object couponEditText;
    public Object couponIcon;
    public EditText couponInput;
    public LinearLayout couponLayout;
    public Object couponMessage;
    public Object couponMessageLayout;
    public Object couponText;
    public CourseViewModel courseViewModel;
    public Dialog dialog;
    public PaymentViewModel discountManager;
    public PaymentViewModel discountViewModel;
    public android.view.View expandedLayout;
    public View headerLayout;
    public Object itemType;
    public Dialog paymentDialog;
    public Object paymentType;
    public PaymentViewModel paymentViewModel;
    public Dialog phoneRequestDialog;
    public View submitCouponLayout;

    /** The teacher's page: the courses of the teacher "teacher_id". */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        courseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new androidx.lifecycle.ViewModelProvider(this).get(PaymentViewModel.class);
        // These are aliases, not new view models: state set through one name is visible through
        // the others.
        discountManager = paymentViewModel;
        discountViewModel = paymentViewModel;
        // A missing teacher_id extra reaches the fragment as null.
        showHostedFragment(new app.ui.TeacherCoursesFragment(getIntent().getStringExtra("teacher_id")), savedInstanceState);
    }

    /** A course not bought was picked (kept as the selected teacher course): its details are shown; Back returns to the list. */
    public void onCourseSelected() {
        // The detail fragment takes over the whole content container instead of opening a new
        // activity.
        getSupportFragmentManager().beginTransaction().replace(com.lets.learn.ajay.sir.R.id.content, new app.ui.CourseDetailFragment4(true))
                .addToBackStack(null).commit();
    }

    /** A bought course opens its contents. */
    public void openPaidCourse(String courseId, String testSeriesId) {
        // isPurchased is sent as the string "1", not a boolean, so the receiver has to read it as
        // a string.
        startActivity(new android.content.Intent(this, MyCourseActivity.class).putExtra("courseid", courseId)
                .putExtra("testid", testSeriesId).putExtra("isPurchased", "1"));
    }

    /** A bought course of the teacher's drive courses opens its contents. */
    public void openTeacherCourseDetails(String courseId, String testSeriesId) {
        // Same destination as openPaidCourse; only the caller differs.
        openPaidCourse(courseId, testSeriesId);
    }

    /** A bought course's card opens its contents with its test series. */
    public void openTestSeries(String courseId, String testSeriesId) {
        openPaidCourse(courseId, testSeriesId);
    }

    /** A drive course not bought was picked (kept as the selected one): its details are shown; Back returns to the list. */
    public void reloadCourses() {
        // Puts CouponFragment(true) in the content container, on the back stack just as
        // onCourseSelected does.
        getSupportFragmentManager().beginTransaction().replace(com.lets.learn.ajay.sir.R.id.content, new app.ui.CouponFragment(true))
                .addToBackStack(null).commit();
    }
}
