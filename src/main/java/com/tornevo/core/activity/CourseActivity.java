/*
 * Hosts CourseFragment with an activity-scoped CourseViewModel and gives it entry points that
 * reduce to three routes. The first selects a course and opens its detail through onCourseAction.
 * The second buys through showCoursePayment, and the third opens a course's contents in
 * MyCourseActivity. Many overloads only accept different argument types and forward to one of
 * these, ignoring every argument but the course.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import androidx.fragment.app.Fragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

public class CourseActivity extends CustomAppCompatActivity {
    public CourseViewModel courseViewModel;
    public android.app.Dialog dialog;
    public int isBookSelected;
    public Object paymentListener;
    public PaymentViewModel paymentViewModel;
    public Object selectedPosition;
    public PaymentViewModel transactionHelper;
    public Dialog upSellDialog;
    public Object upSellItems;
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the fragment is shown, so the field is set whenever the fragment calls
        // back.
        courseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CourseViewModel.class);
        showHostedFragment(new app.ui.CourseFragment(), savedInstanceState);
    }
    /** Buys the course on the plan ("-1": no plans) through the payment sheet. */
    public void buyCourse(CourseModel course, String planId) {
        showCoursePayment(course, planId, null);
    }
    public void buyCourse(CourseModel course, int bookSelected, int upSell, Object order) {
        // The order must be a StoreOrderModel or null; otherwise the cast throws.
        showPaymentDialog(course, bookSelected, upSell, (StoreOrderModel) order);
    }
    /** A course row was picked: its detail screen opens. */
    public void onCourseSelected(CourseModel course) {
        // The selection is stored first, so openCourseDetails and later readers of the view model
        // see this course.
        courseViewModel.setSelectedCourse(course);
        onCourseAction(course, course.getCourseName(), null);
    }
    public void openCourse(CourseModel course, int mode, Object tab, Object extra) {
        // The mode, tab and extra arguments are ignored; both overloads only select the course.
        onCourseSelected(course);
    }
    public void openCourse(CourseModel course, int mode, int tab, Object extra) {
        onCourseSelected(course);
    }
    /** The detail screen of the course the list selected. */
    public void openCourseDetails() {
        // Null when nothing has been selected, in which case nothing opens.
        CourseModel course = courseViewModel.getSelectedCourseModel();
        if (course != null) {
            onCourseAction(course, course.getCourseName(), null);
        }
    }
    /** Opens a course's contents (MyCourseActivity), as bought or as a demo by its paid flag, as MainActivity does. */
    public void openCourse(CourseModel course) {
        android.content.Intent intent = new android.content.Intent(this, MyCourseActivity.class);
        // The extras "courseid", "testid" and "isPurchased" carry the course id, the test series
        // id and the paid flag.
        intent.putExtra("courseid", course.getId());
        intent.putExtra("testid", course.getTest_series_id());
        intent.putExtra("isPurchased", course.getIsPaid());
        startActivity(intent);
    }
    public void openFragment(Fragment fragment) {
        showFragment(fragment);
    }
    public void openPurchasedCourse(CourseModel course) {
        openCourse(course);
    }
    public void purchaseCourse(CourseModel course, int bookSelected, int upSell, Object order) {
        buyCourse(course, bookSelected, upSell, order);
    }
    /** The course's demo: its contents, as not bought. */
    public void showCourseDemo(CourseModel course) {
        // Takes the same path as openCourse, so whether the contents open as bought depends on the
        // course's paid flag, not on this call.
        openCourse(course);
    }
    /** Shows a fragment over the list; Back returns to it. */
    public void showFragment(Fragment fragment) {
        // The fragment is added over the list rather than replacing it, and addToBackStack(null)
        // lets Back remove it.
        getSupportFragmentManager().beginTransaction().add(com.lets.learn.ajay.sir.R.id.content, fragment)
                .addToBackStack(null).commit();
    }
    public void showPaymentDialog(CourseModel course, int bookSelected, int upSell, StoreOrderModel order) {
        // Only the book choice is kept; upSell is dropped and no plan id is passed.
        isBookSelected = bookSelected;
        showCoursePayment(course, null, order);
    }
    /** The course's plans are on its detail screen. */
    public void showPricingPlans(CourseModel course) {
        // Goes through onCourseSelected, so the course also becomes the selected one.
        onCourseSelected(course);
    }
}
