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
    public void buyCourse(CourseModel a0, String a1) { }
    public void buyCourse(CourseModel a0, int a1, int a2, Object a3) { }
    public void onCourseSelected(CourseModel a0) { }
    public void openCourse(CourseModel a0, int a1, Object a2, Object a3) { }
    public void openCourse(CourseModel a0, int a1, int a2, Object a3) { }
    public void openCourseDetails() { }
    /** Opens a course's contents (MyCourseActivity), as bought or as a demo by its paid flag, as MainActivity does. */
    public void openCourse(CourseModel course) {
        android.content.Intent intent = new android.content.Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", course.getId());
        intent.putExtra("testid", course.getTest_series_id());
        intent.putExtra("isPurchased", course.getIsPaid());
        startActivity(intent);
    }
    public void openFragment(Fragment a0) { }
    public void openPurchasedCourse(CourseModel a0) { }
    public void purchaseCourse(CourseModel a0, int a1, int a2, Object a3) { }
    public void showCourseDemo(CourseModel a0) { }
    public void showFragment(Fragment a0) { }
    public void showPaymentDialog(CourseModel a0, int a1, int a2, StoreOrderModel a3) { }
    public void showPricingPlans(CourseModel a0) { }
}
