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
    public void buyCourse(CourseModel a0, int a1, int a2, Object a3) { }
    public void onCourseSelected(CourseModel a0) { }
    public void openAadharVerification(CourseModel a0) { }
    public void openCourse(CourseModel a0, int a1, int a2, Object a3) { }
    public void openCourseDetails(CourseModel a0) { }
    /** Opens a course's contents (MyCourseActivity), as bought or as a demo by its paid flag, as MainActivity does. */
    public void openCourse(CourseModel course) {
        android.content.Intent intent = new android.content.Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", course.getId());
        intent.putExtra("testid", course.getTest_series_id());
        intent.putExtra("isPurchased", course.getIsPaid());
        startActivity(intent);
    }
    public void openCustomPayment(CourseModel a0) { }
    public void openDemo(String a0, int a1, int a2, boolean a3) { }
    public void openFragment(Fragment a0) { }
    public void setDemoCourse(CourseModel a0) { }
    public void showCourseDetails() { }
    public void showFragment(Fragment a0) { }
    public void showPaymentDialog(CourseModel a0, int a1, int a2, StoreOrderModel a3) { }
    public void showPricingPlans(CourseModel a0) { }
    public void startPurchase(CourseModel a0, String a1) { }
    public void startPurchase(CourseModel a0, int a1, int a2, Object a3) { }
}
