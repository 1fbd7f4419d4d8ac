/*
 * Shows one course's detail page for the course id in the intent and sends the page's purchase
 * calls on to the inherited payment flow. onCreate first gets CourseViewModel, then either
 * restores the hosted fragment or sets the host layout, and fetches the course by id through
 * ApiClient. The response stores the course in courseModel and in the view model before
 * CourseDetailFragment2 is added. The buy methods read courseModel, so they depend on that
 * response having arrived.
 */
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
    /**
     * Shows the course of the "id" extra (all a slide, notification or course row hands on) on the
     * course detail (CourseDetailFragment2), once the server has sent it.
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CourseViewModel.class);
        // On recreation the fragment is hosted with the saved state; on a first start only the
        // host layout is set, and the fragment waits for the response.
        if (savedInstanceState != null) {
            showHostedFragment(new app.ui.CourseDetailFragment2(), savedInstanceState);
        } else {
            setContentView(com.lets.learn.ajay.sir.R.layout.activity_fragment_host);
        }
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("id");
        app.network.ApiClient.getInstance().getApi().getCourseById(String.valueOf(id)).enqueue(new retrofit2.Callback<com.tornevo.core.model.CourseResponseModel>() {
            @Override
            public void onResponse(retrofit2.Call<com.tornevo.core.model.CourseResponseModel> call, retrofit2.Response<com.tornevo.core.model.CourseResponseModel> response) {
                // A missing body, missing data or an empty list all end in the server_error
                // message, with no fragment added.
                if (response.body() == null || response.body().getData() == null || response.body().getData().isEmpty()) {
                    showMessage(getString(com.lets.learn.ajay.sir.R.string.server_error));
                    return;
                }
                courseModel = response.body().getData().get(0);
                // The course is put in the view model before the fragment is added.
                courseViewModel.setSelectedCourse(courseModel);
                // Nothing is added if the activity is finishing, if its state is already saved (a
                // commit then would throw), or if a restored CourseDetailFragment2 is already
                // present, so one response never adds a second copy.
                if (isFinishing() || getSupportFragmentManager().isStateSaved()
                        || getSupportFragmentManager().findFragmentByTag("CourseDetailFragment2") != null) return;
                showHostedFragment(new app.ui.CourseDetailFragment2(), null);
            }

            @Override
            public void onFailure(retrofit2.Call<com.tornevo.core.model.CourseResponseModel> call, Throwable t) {
                // A failed request goes to the inherited network-error handling.
                onNetworkError();
            }
        });
    }
    public void H6() { }
    public void K6() { }
    /** Buys the course through the payment sheet the course detail uses (a0: a book with it). */
    public void buyCourse(int a0, int a1, Object a2) {
        // The book choice is stored in isBookSelected; the current course then goes to the payment
        // with no plan and the given store order.
        isBookSelected = a0;
        showCoursePayment(courseModel, null, (StoreOrderModel) a2);
    }
    public void exitFullscreen() { }
    /**
     * Same as buyCourse; proceedToPurchase below does the same.
     */
    public void proceedToPayment(int a0, int a1, Object a2) {
        buyCourse(a0, a1, a2);
    }
    public void proceedToPurchase(int a0, int a1, Object a2) {
        buyCourse(a0, a1, a2);
    }
    public void purchaseCourse(CourseModel a0, String a1, String a2) {
        // Pays for the course passed in, not the stored one, with no plan and no store order.
        showCoursePayment(a0, null, null);
    }
    public void showAadharVerification(Object a0) {
        // The argument is cast to CourseModel, so only a course may be passed in.
        checkAadhaarAndProceed((CourseModel) a0);
    }
    /** Shows a fragment (the book order) over the course; Back returns to it. */
    public void showFragment(Fragment a0) {
        // add keeps the course fragment underneath rather than replacing it.
        getSupportFragmentManager().beginTransaction().add(com.lets.learn.ajay.sir.R.id.content, a0)
                .addToBackStack(null).commit();
    }
    /** The book order's payment: the course with its book (a1) and the store order. */
    public void showPaymentDialog(int a0, int a1, StoreOrderModel a2) {
        // a1, not a0, is passed to buyCourse as the book choice.
        buyCourse(a1, 0, a2);
    }
    /** The course's plans, as its detail shows them. */
    public void showPricingPlans() {
        ((app.ui.CourseDetailFragment2) getSupportFragmentManager().findFragmentByTag("CourseDetailFragment2")).showPricingPlans();
    }
    /** Buys the course on the plan ("-1": no plans). */
    public void startPurchase(String a0) {
        showCoursePayment(courseModel, a0, null);
    }
}
