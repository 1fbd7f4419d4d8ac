package com.tornevo.core.activity;

import android.app.Dialog;
import android.util.ArrayMap;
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
    public void buyCourse(CourseModel a0, Object a1) { }
    /** Shows the fragment over the screen; Back returns to the course. */
    public void openFragment(androidx.fragment.app.Fragment fragment) {
        app.view.ViewFinder.replaceFragment(this, android.R.id.content, fragment, fragment.getClass().getSimpleName());
    }
    public void proceedToBuy() { }
    public void proceedToPurchase(CourseModel a0, Object a1) { }
    public void purchaseCourse(CourseModel a0, Object a1) { }
    public void requestAadhar(CourseModel a0) { }
    public void showPaymentDialog(CourseModel a0, StoreOrderModel a1) { }
    public void startPurchase(CourseModel a0, String a1, String a2) { }
}
