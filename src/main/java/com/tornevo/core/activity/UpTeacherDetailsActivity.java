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
    public void closePaidCourseDialog() { }
    public void displayCourseDetails() { }
    public void openPurchasedCourse(String a0, String a1, String a2) { }
    public void openTestSeries(String a0, String a1, String a2) { }
    public void reloadCourses() { }
    /** Starts buying the paid course the listener selected: the payment form opens. */
    public void startPurchase() {
        startActivity(new android.content.Intent(this, PaymentFormActivity.class));
    }
}
