/*
 * Hosts CourseFragment and gives it course actions that each resolve to a base step: the detail
 * screen, the contents screen, verification, a demo lead or the payment sheet. Of the public
 * state, only isBookSelected is written here. The payment paths pass no plan, so the sheet uses
 * the plan saved last.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import androidx.fragment.app.Fragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;

public class ExampurStyleCourseActivity extends CustomAppCompatActivity {
    public android.app.Dialog dialog;
    public static int initValue;
    public int isBookSelected;
    public Dialog phoneRequestDialog;
    public int selectedTab;
    public Dialog upSellDialog;
    public Object upSellItems;
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new app.ui.CourseFragment(), savedInstanceState);
    }
    /**
     * upSell is not used; order must be a StoreOrderModel or null, otherwise the cast throws
     * ClassCastException.
     */
    public void buyCourse(CourseModel course, int bookSelected, int upSell, Object order) {
        showPaymentDialog(course, bookSelected, upSell, (StoreOrderModel) order);
    }
    /** A course row was picked: its detail screen opens. */
    public void onCourseSelected(CourseModel course) {
        // The path is null; the detail screen gets the course's id and name.
        onCourseAction(course, course.getCourseName(), null);
    }
    public void openAadharVerification(CourseModel course) {
        checkAadhaarAndProceed(course);
    }
    /**
     * This overload opens the detail screen, unlike openCourse(CourseModel), which opens the
     * contents; mode, tab and extra are not used.
     */
    public void openCourse(CourseModel course, int mode, int tab, Object extra) {
        onCourseSelected(course);
    }
    public void openCourseDetails(CourseModel course) {
        onCourseSelected(course);
    }
    /** Opens a course's contents (MyCourseActivity), as bought or as a demo by its paid flag, as MainActivity does. */
    public void openCourse(CourseModel course) {
        // Sent as "courseid", "testid" and "isPurchased".
        android.content.Intent intent = new android.content.Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", course.getId());
        intent.putExtra("testid", course.getTest_series_id());
        intent.putExtra("isPurchased", course.getIsPaid());
        startActivity(intent);
    }
    public void openCustomPayment(CourseModel course) {
        // No plan and no store order: the sheet uses the plan saved last.
        showCoursePayment(course, null, null);
    }
    /** Records the demo lead for the course. */
    public void openDemo(String leadName, int type, int itemId, boolean isPurchase) {
        onReferralApplied(leadName, type, itemId, isPurchase);
    }
    public void openFragment(Fragment fragment) {
        showFragment(fragment);
    }
    /** The demo of a course: its contents, as not bought. */
    public void setDemoCourse(CourseModel course) {
        // Delegates to openCourse(CourseModel).
        openCourse(course);
    }
    /** The detail screen of the course the list selected. */
    public void showCourseDetails() {
        // Reads the course held as selected by the activity-scoped CourseViewModel; with none
        // selected, nothing opens.
        CourseModel course = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CourseViewModel.class).getSelectedCourseModel();
        if (course != null) {
            onCourseSelected(course);
        }
    }
    /** Shows a fragment over the list; Back returns to it. */
    public void showFragment(Fragment fragment) {
        // add keeps the list underneath instead of replacing it, and addToBackStack(null) lets
        // Back pop the fragment.
        getSupportFragmentManager().beginTransaction().add(com.lets.learn.ajay.sir.R.id.content, fragment)
                .addToBackStack(null).commit();
    }
    public void showPaymentDialog(CourseModel course, int bookSelected, int upSell, StoreOrderModel order) {
        // bookSelected is kept in isBookSelected; upSell is not used, and no plan is passed.
        isBookSelected = bookSelected;
        showCoursePayment(course, null, order);
    }
    /** The course's plans are on its detail screen. */
    public void showPricingPlans(CourseModel course) {
        onCourseSelected(course);
    }
    /** Buys the course on the plan ("-1": no plans) through the payment sheet. */
    public void startPurchase(CourseModel course, String planId) {
        showCoursePayment(course, planId, null);
    }
    public void startPurchase(CourseModel course, int bookSelected, int upSell, Object order) {
        // The same path as buyCourse, with the same order cast.
        buyCourse(course, bookSelected, upSell, order);
    }
}
