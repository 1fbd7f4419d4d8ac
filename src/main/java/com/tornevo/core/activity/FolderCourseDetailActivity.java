/*
 * Shows the folder course selected in FolderCourseViewModel through CourseDetailFragment3, and
 * turns its purchase calls into the folder-course payment sheet. Every buy-style method funnels
 * into buyCourse, which casts the optional order to StoreOrderModel and calls showCoursePayment
 * with PurchaseType.FolderCourse.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

public class FolderCourseDetailActivity extends CustomAppCompatActivity {
    public static int STATIC_ID;
    public Object bookOrderSelected;
    public Object courseBookOption;
    public CourseModel courseModel;
    public Object courseOnlySelected;
    public Object singleItemBookOption;
    public Dialog upSellDialog;
    public Object upSellItems;

    /** Shows the folder course its caller selected through CourseDetailFragment3; with none there is nothing to show. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseModel = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
        if (courseModel == null) {
            finish();
            return;
        }
        showHostedFragment(new app.ui.CourseDetailFragment3(), savedInstanceState);
    }

    /** Buys the course, with the book order chosen for it if any, on the payment sheet. */
    public void buyCourse(CourseModel a0, Object a1) {
        // The second argument must be a StoreOrderModel or null; any other type fails the cast.
        showPaymentDialog(a0, (StoreOrderModel) a1);
    }

    public void handleCourseSelection(CourseModel a0, Object a1) {
        buyCourse(a0, a1);
    }

    public void purchaseCourse(CourseModel a0, Object a1) {
        buyCourse(a0, a1);
    }

    public void showAadharVerification(CourseModel a0) {
        checkAadhaarAndProceed(a0);
    }

    /** Shows the fragment over the screen; Back returns to the course. */
    public void showFragment(Fragment a0) {
        // The fragment goes into the window's content container, tagged with its simple class
        // name.
        app.view.ViewFinder.replaceFragment(this, android.R.id.content, a0, a0.getClass().getSimpleName());
    }

    public void showPaymentDialog(CourseModel a0, StoreOrderModel a1) {
        showCoursePayment(a0, null, a1, com.tornevo.core.model.PurchaseType.FolderCourse);
    }

    public void startPurchase() {
        // Buys the course held since onCreate, without a book order; courseModel is set here
        // because onCreate finishes otherwise.
        buyCourse(courseModel, null);
    }
}
