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
    public void onCourseSelected() { }
    public void openPaidCourse(String a0, String a1) { }
    public void openTeacherCourseDetails(String a0, String a1) { }
    public void openTestSeries(String a0, String a1) { }
    public void reloadCourses() { }
}
