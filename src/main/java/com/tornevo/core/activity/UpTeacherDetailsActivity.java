/*
 * Hosts one teacher's course list and reacts to its actions. All three view model fields point at
 * the same activity-scoped PaymentViewModel. Course details are pushed over the list with a
 * back-stack entry, a bought course opens MyCourseActivity, and a purchase opens the payment form.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import app.callbacks.DiscountModelView;
import com.tornevo.core.viewmodel.PaymentViewModel;

public class UpTeacherDetailsActivity extends CustomAppCompatActivity implements DiscountModelView {
    public Object activityContext;
    public View applyCouponText;
    public UpTeacherDetailsActivity context = this;
    public Object couponEditText;
    public Object couponIcon;
    public android.widget.EditText couponInput;
    public Object couponLayout;
    public Object couponMessageLayout;
    public Object couponMessageText;
    public View detailsView;
    public android.app.Dialog dialog;
    public PaymentViewModel discountViewModel;
    public Dialog paymentDialog;
    public Object paymentOption;
    public PaymentViewModel paymentViewModel;
    public Dialog requestDialog;
    public View submitCouponLayout;
    public PaymentViewModel transactionHelper;

    /** A teacher's courses ("teacher_id", named by "teacher_name"), each with its details and purchase. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        paymentViewModel = new androidx.lifecycle.ViewModelProvider(this).get(PaymentViewModel.class);
        // The discount and transaction fields are aliases of one instance, so state set through
        // one is seen through the others.
        discountViewModel = paymentViewModel;
        transactionHelper = paymentViewModel;
        // Either extra may be absent, which gives null. The middle argument is always null here.
        showHostedFragment(new app.ui.AllCoursesFragment(getIntent().getStringExtra("teacher_id"), null,
                getIntent().getStringExtra("teacher_name")), savedInstanceState);
    }

    /** The course picked is kept as the selected one; the purchase dialog of the list closes. */
    public void closePaidCourseDialog() {
        // When dialog was never set, this call does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** The selected course's details over the list; Back returns to the list. */
    public void displayCourseDetails() {
        // commit() is asynchronous, and like any commit it throws if called after the activity's
        // state has been saved.
        getSupportFragmentManager().beginTransaction().replace(com.lets.learn.ajay.sir.R.id.content, new app.ui.CourseDetailFragment(true))
                .addToBackStack(null).commit();
    }

    /** A bought course opens its contents. */
    public void openPurchasedCourse(String courseId, String testSeriesId, String isPaid) {
        // isPurchased is passed on as the string it was given, not turned into a boolean.
        startActivity(new android.content.Intent(this, MyCourseActivity.class).putExtra("courseid", courseId)
                .putExtra("testid", testSeriesId).putExtra("isPurchased", isPaid));
    }

    /** A bought course's button opens its contents with its test series. */
    public void openTestSeries(String courseId, String testSeriesId, String isPaid) {
        // This opens the same screen with the same extras as openPurchasedCourse.
        openPurchasedCourse(courseId, testSeriesId, isPaid);
    }

    /** "View details" of a course (kept as the selected one): its details are shown. */
    public void reloadCourses() {
        displayCourseDetails();
    }
    /** Starts buying the paid course the listener selected: the payment form opens. */
    public void startPurchase() {
        // No extras are put on this intent.
        startActivity(new android.content.Intent(this, PaymentFormActivity.class));
    }
}
