/*
 * Runs the Drive course flow inside one fragment container. The category list is shown first, and
 * a selected course's coupon page is pushed over it. onCreate obtains the activity-scoped
 * CourseViewModel before the layout is set. Both bought-course entry points start MyCourseActivity
 * with the course id and the test id, while reloadCourses simply reopens the selected course's
 * page.
 */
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
        // Runs only on a fresh start. After recreation the fragment manager restores the current
        // fragment, and replacing again would throw it away for a new category list.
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
    /** The Drive course just selected in the view model: its page (CouponFragment) over the list; Back returns. */
    public void onCourseSelected() {
        // Added to the back stack so that Back pops the coupon page and the category list shows
        // again; every call pushes one more entry.
        getSupportFragmentManager().beginTransaction().replace(com.lets.learn.ajay.sir.R.id.layout, new app.ui.CouponFragment())
                .addToBackStack(null).commit();
    }
    /** A bought course opens its contents (a1: its test series). */
    public void openCourse(String a0, String a1) {
        // isPurchased is always the string "1" on this path, unlike the linked-course screen,
        // which passes the course's own flag.
        startActivity(new android.content.Intent(this, MyCourseActivity.class).putExtra("courseid", a0)
                .putExtra("testid", a1).putExtra("isPurchased", "1"));
    }
    public void openCourseDetails(String a0, String a1) {
        // Sends the same intent as openCourse; a0 is the course id and a1 the test series id.
        openCourse(a0, a1);
    }
    /** An unbought course's row: the selected course's page, as a picked row opens it. */
    public void reloadCourses() {
        onCourseSelected();
    }
}
