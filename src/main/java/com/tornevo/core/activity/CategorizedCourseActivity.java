package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;

public class CategorizedCourseActivity extends CustomAppCompatActivity {
    public int isBookSelected;
    public Object selectedIndex;
    public Dialog upSellDialog;
    public Object upSellSelectedItems;
    public void openCoursePurchase(CourseModel a0, int a1, int a2, Object a3) { }
    public void openFragment(Fragment a0) { }
    public void proceedToPayment(CourseModel a0, int a1, Object a2, Object a3) { }
    public void proceedToPayment(CourseModel a0, int a1, int a2, Object a3) { }
    public void proceedToPurchase(CourseModel a0, int a1, int a2, Object a3) { }
    public void showPaymentDialog(CourseModel a0, int a1, int a2, StoreOrderModel a3) { }

    /** Opens a course's contents (MyCourseActivity), as bought or as a demo by isPaid. */
    public void openCourse(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", isPaid);
        startActivity(intent);
    }

    /** The detail screen of the course selected in the course view model. */
    public void openCourseDetails() {
        CourseModel course = new ViewModelProvider(this).get(CourseViewModel.class).getSelectedCourseModel();
        if (course != null) {
            onCourseAction(course, course.getCourseName(), null);
        }
    }

    /** Buying the course: the payment form opens with it. */
    public void openPurchaseFlow(CourseModel course) {
        Intent intent = new Intent(this, PaymentFormActivity.class);
        intent.putExtra("courseModel", course);
        startActivity(intent);
    }

    public void buyCourse(CourseModel course, String planId) {
        openPurchaseFlow(course);
    }

    /** The course's plans are on its detail screen. */
    public void showPricingPlans(CourseModel course) {
        onCourseAction(course, course.getCourseName(), null);
    }

    public void showPurchaseDialog() {
        openCourseDetails();
    }
}
