package com.tornevo.core.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.callbacks.DiscountModelView;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

public class GoogleDriveCourseActivity extends CustomAppCompatActivity implements DiscountModelView {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CourseViewModel.class);
        // The Drive categories; a picked one replaces them in the same container (R.id.layout).
        setContentView(com.lets.learn.ajay.sir.R.layout.activity_google_drive_course);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(com.lets.learn.ajay.sir.R.id.layout, new app.ui.CourseCategoryFragment()).commit();
        }
    }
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
