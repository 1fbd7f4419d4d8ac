/*
 * Loads a folder course by its "id" extra through FolderCourseViewModel and, once it arrives in
 * showCourse, shows it with CourseDetailFragment3. The purchase methods all funnel into buyCourse,
 * which casts the optional order to StoreOrderModel and opens the payment sheet with
 * PurchaseType.FolderCourse.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.util.ArrayMap;
import androidx.lifecycle.ViewModelProvider;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;

public class FolderNewCourseDetailActivity extends CustomAppCompatActivity {
    public Object bookFlag;
    public Object bookOrderFlag;
    public static int clinit;
    public CourseModel courseModel;
    public Object coursePurchaseFlag;
    public Object singleItemBookFlag;
    public Dialog upSellDialog;
    public ArrayMap upSellSelectedItems;

    /** Loads the folder course of the "id" extra and shows it through CourseDetailFragment3; with no id there is nothing to show. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a String extra is read; an id stored as a number reads as null and the screen
        // closes.
        String id = getIntent().getStringExtra("id");
        if (id == null) {
            finish();
            return;
        }
        // The request gets this activity, and showCourse as the method that receives its result.
        new ViewModelProvider(this).get(com.tornevo.core.viewmodel.FolderCourseViewModel.class).getCourseDetailsById(id, this, this::showCourse);
    }

    /** The course came (and is the selected folder course): its detail is shown. */
    public void showCourse(CourseModel model) {
        courseModel = model;
        // The result can arrive after the activity is finishing or has saved its state, when a
        // fragment commit would throw. In that case the course is only kept in courseModel.
        if (!isFinishing() && !getSupportFragmentManager().isStateSaved()) {
            showHostedFragment(new app.ui.CourseDetailFragment3(), null);
        }
    }

    /** Buys the course, with the book order chosen for it if any, on the payment sheet. */
    public void buyCourse(CourseModel a0, Object a1) {
        showPaymentDialog(a0, (StoreOrderModel) a1);
    }
    /** Shows the fragment over the screen; Back returns to the course. */
    public void openFragment(androidx.fragment.app.Fragment fragment) {
        app.view.ViewFinder.replaceFragment(this, android.R.id.content, fragment, fragment.getClass().getSimpleName());
    }
    public void proceedToBuy() {
        // Uses the course delivered to showCourse, with no book order; until it arrives
        // courseModel is null.
        buyCourse(courseModel, null);
    }

    public void proceedToPurchase(CourseModel a0, Object a1) {
        buyCourse(a0, a1);
    }

    public void purchaseCourse(CourseModel a0, Object a1) {
        buyCourse(a0, a1);
    }

    public void requestAadhar(CourseModel a0) {
        checkAadhaarAndProceed(a0);
    }

    public void showPaymentDialog(CourseModel a0, StoreOrderModel a1) {
        showCoursePayment(a0, null, a1, com.tornevo.core.model.PurchaseType.FolderCourse);
    }

    public void startPurchase(CourseModel a0, String a1, String a2) {
        // Both string arguments are ignored; the course is bought without a book order.
        buyCourse(a0, null);
    }
}
