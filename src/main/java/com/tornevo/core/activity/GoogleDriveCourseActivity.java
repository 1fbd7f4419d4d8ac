package com.tornevo.core.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.callbacks.DiscountModelView;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

public class GoogleDriveCourseActivity extends CustomAppCompatActivity implements DiscountModelView {
    public GoogleDriveCourseActivity activity;
    public View applyCouponText;
    public GoogleDriveCourseActivity context = this;
    public Object couponEditText;
    public Object couponIcon;
    public android.widget.EditText couponInput;
    public LinearLayout couponLayout;
    public Object couponMessage;
    public Object couponMessageLayout;
    public CourseViewModel courseViewModel;
    public PaymentViewModel discountViewModel;
    public Object itemType;
    public Dialog paymentDialog;
    public PaymentViewModel paymentViewModel;
    public Dialog phoneRequestDialog;
    public View submitCouponLayout;
    public void onCourseSelected() { }
    public void openCourse(String a0, String a1) { }
    public void openCourseDetails(String a0, String a1) { }
    public void reloadCourses() { }
}
