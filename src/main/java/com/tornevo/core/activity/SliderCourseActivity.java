package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.callbacks.ScreenView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import in.aabhasjindal.otptextview.OtpTextView;

public class SliderCourseActivity extends CustomAppCompatActivity {
    public Context activityContext = this;
    public View cancelRequestButton;
    public CourseModel courseModel;
    public Object coursePrice;
    public CourseViewModel courseViewModel;
    public ScreenView demoVerificationListener;
    public ImageView fullscreenButton;
    public int isBookSelected;
    public boolean isFullscreen;
    public Object numberEditText;
    public Dialog optionsDialog;
    public OtpTextView otpModel;
    public View paymentView;
    public EditText phoneInput;
    public View playerContainer;
    public PlayerView playerView;
    public Dialog requestDemoDialog;
    public ScreenView requestListener;
    public int selectedIndex;
    public View submitRequestButton;
    public Dialog upSellDialog;
    public Object upSellItems;
    public void H6() { }
    public void K6() { }
    public void buyCourse(int a0, int a1, Object a2) { }
    public void exitFullscreen() { }
    public void proceedToPayment(int a0, int a1, Object a2) { }
    public void proceedToPurchase(int a0, int a1, Object a2) { }
    public void purchaseCourse(CourseModel a0, String a1, String a2) { }
    public void showAadharVerification(Object a0) { }
    public void showFragment(Fragment a0) { }
    public void showPaymentDialog(int a0, int a1, StoreOrderModel a2) { }
    public void showPricingPlans() { }
    public void startPurchase(String a0) { }
}
