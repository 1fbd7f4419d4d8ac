package com.tornevo.core.activity;

import android.app.Dialog;
import androidx.fragment.app.Fragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;

public class FolderCourseDetailActivity extends CustomAppCompatActivity {
    public static int STATIC_ID;
    public Object bookOrderSelected;
    public Object courseBookOption;
    public CourseModel courseModel;
    public Object courseOnlySelected;
    public Object singleItemBookOption;
    public Dialog upSellDialog;
    public Object upSellItems;
    public void buyCourse(CourseModel a0, Object a1) { }
    public void handleCourseSelection(CourseModel a0, Object a1) { }
    public void purchaseCourse(CourseModel a0, Object a1) { }
    public void showAadharVerification(CourseModel a0) { }
    public void showFragment(Fragment a0) { }
    public void showPaymentDialog(CourseModel a0, StoreOrderModel a1) { }
    public void startPurchase() { }
}
