/*
 * Hosts CategorizedCourseFragment and gives it purchase and navigation entry points that end in
 * two inherited routes: showCoursePayment for buying and onCourseAction for the detail screen. The
 * purchase overloads differ only in argument types. Each one goes through showPaymentDialog, which
 * keeps the book choice in isBookSelected and passes the order on as a StoreOrderModel. A course's
 * contents open in MyCourseActivity through intent extras.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;

public class CategorizedCourseActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new app.ui.CategorizedCourseFragment(), savedInstanceState);
    }
    public int isBookSelected;
    public Object selectedIndex;
    public Dialog upSellDialog;
    public Object upSellSelectedItems;
    public void openCoursePurchase(CourseModel course, int bookSelected, int upSell, Object order) {
        // The order argument must be a StoreOrderModel or null; any other type makes the cast
        // throw ClassCastException.
        showPaymentDialog(course, bookSelected, upSell, (StoreOrderModel) order);
    }
    /** Shows a fragment over the list; Back returns to it. */
    public void openFragment(Fragment fragment) {
        // The fragment is added, not replaced, over android's content view, so the list stays
        // beneath it. The back stack entry lets Back pop the fragment off.
        getSupportFragmentManager().beginTransaction().add(com.lets.learn.ajay.sir.R.id.content, fragment)
                .addToBackStack(null).commit();
    }
    public void proceedToPayment(CourseModel course, int bookSelected, Object upSell, Object order) {
        // This overload takes the up-sell as an Object and passes 0 in its place.
        showPaymentDialog(course, bookSelected, 0, (StoreOrderModel) order);
    }
    public void proceedToPayment(CourseModel course, int bookSelected, int upSell, Object order) {
        showPaymentDialog(course, bookSelected, upSell, (StoreOrderModel) order);
    }
    public void proceedToPurchase(CourseModel course, int bookSelected, int upSell, Object order) {
        showPaymentDialog(course, bookSelected, upSell, (StoreOrderModel) order);
    }
    /** The payment sheet the course detail uses. */
    public void showPaymentDialog(CourseModel course, int bookSelected, int upSell, StoreOrderModel order) {
        // Only the book choice is kept. The up-sell count is dropped, and the sheet receives the
        // course, no plan and the order.
        isBookSelected = bookSelected;
        showCoursePayment(course, null, order);
    }

    /** Opens a course's contents (MyCourseActivity), as bought or as a demo by isPaid. */
    public void openCourse(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        // The course argument itself is not sent; only the three id and flag extras go to
        // MyCourseActivity.
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", isPaid);
        startActivity(intent);
    }

    /** The detail screen of the course selected in the course view model. */
    public void openCourseDetails() {
        // The provider returns the activity-scoped CourseViewModel, so a course selected earlier
        // in this activity is visible here.
        CourseModel course = new ViewModelProvider(this).get(CourseViewModel.class).getSelectedCourseModel();
        // With no selected course, nothing opens.
        if (course != null) {
            onCourseAction(course, course.getCourseName(), null);
        }
    }

    /** Buying the course: the payment sheet the course detail uses. */
    public void openPurchaseFlow(CourseModel course) {
        showCoursePayment(course, null, null);
    }
    public void buyCourse(CourseModel course, String planId) {
        showCoursePayment(course, planId, null);
    }

    /** The course's plans are on its detail screen. */
    public void showPricingPlans(CourseModel course) {
        onCourseAction(course, course.getCourseName(), null);
    }

    /**
     * Acts on the selected course, since this method takes no course of its own.
     */
    public void showPurchaseDialog() {
        openCourseDetails();
    }
}
