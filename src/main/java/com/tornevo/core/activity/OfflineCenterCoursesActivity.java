package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.callbacks.DiscountModelView;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

public class OfflineCenterCoursesActivity extends CustomAppCompatActivity implements DiscountModelView {
    public Context activityContext;
    public static int classInitMarker;
    public android.widget.EditText couponInput;
    public androidx.fragment.app.Fragment courseDetailFragment;
    public PaymentViewModel discountViewModel;
    public android.view.View expandedLayout;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public int isBookSelected;
    public Dialog paymentDialog;
    public TextView paymentInput;
    public PaymentViewModel paymentViewModel;
    public PaymentViewModel transactionHelper;
    public boolean useExploreScreen;
    public void buyCourse(String a0, String a1) { }
    public void openBookCourse(OfflineCenterCourseModel a0) { }
    public void openCourse(int a0, String a1, OfflineCenterCourseModel a2, OfflineCenterCoursesActivity a3, int a4) { }
    public void prepareFragmentContainer() { }
    public void proceedToPayment(int a0, String a1, OfflineCenterCourseModel a2, OfflineCenterCoursesActivity a3, int a4) { }
}
