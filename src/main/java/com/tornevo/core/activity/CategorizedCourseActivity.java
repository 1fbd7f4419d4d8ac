package com.tornevo.core.activity;

import android.app.Dialog;
import androidx.fragment.app.Fragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;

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
}
