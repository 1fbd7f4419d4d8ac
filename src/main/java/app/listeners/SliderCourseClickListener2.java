/*
 * Handles several actions of the slider course screen, picked by the mode given at construction
 * and working on state held by the activity. Mode 0 sends a demo verification request with the
 * course id and the activity's OTP. Mode 1 builds and shows the request-demo dialog and wires its
 * buttons, and mode 2 is the buy or open button for the current course. Any other mode dismisses
 * the dialog that mode 1 stores in requestDemoDialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.lets.learn.ajay.sir.R;

import java.util.Objects;

import app.prinovex.AppConfig;
import app.util.AppUtils;
import app.analytics.AnalyticsLogger;

public final class SliderCourseClickListener2 implements View.OnClickListener {
    public final int mode;
    public final SliderCourseActivity activity;

    public SliderCourseClickListener2(SliderCourseActivity sliderCourseActivity, int mode) {
        this.mode = mode;
        this.activity = sliderCourseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                SliderCourseActivity sliderCourseActivity = this.activity;
                sliderCourseActivity.courseViewModel.requestDemoVerification(sliderCourseActivity.demoVerificationListener, sliderCourseActivity.courseModel.getId(), sliderCourseActivity.otpModel.getOTP());
                return;
            }
            case 1: {
                SliderCourseActivity sliderCourseActivity = this.activity;
                // A null course id blocks the dialog. A null courseModel throws inside the try and
                // ends in the same error toast.
                try {
                    if (sliderCourseActivity.courseModel.getId() == null) {
                        Toast.makeText(sliderCourseActivity, sliderCourseActivity.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    Toast.makeText(sliderCourseActivity, sliderCourseActivity.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
                    return;
                }
                sliderCourseActivity.requestDemoDialog = new Dialog(sliderCourseActivity);
                sliderCourseActivity.requestDemoDialog.requestWindowFeature(1);
                // Colour 0 has zero alpha, so the window adds no visible background of its own
                // behind the dialog_request_demo layout.
                sliderCourseActivity.requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                sliderCourseActivity.requestDemoDialog.setContentView(R.layout.dialog_request_demo);
                sliderCourseActivity.phoneInput = (EditText) sliderCourseActivity.requestDemoDialog.findViewById(R.id.number);
                sliderCourseActivity.submitRequestButton = (Button) sliderCourseActivity.requestDemoDialog.findViewById(R.id.submit_request);
                sliderCourseActivity.cancelRequestButton = (Button) sliderCourseActivity.requestDemoDialog.findViewById(R.id.cancel_request);
                sliderCourseActivity.requestDemoDialog.show();
                // Cancel reuses this class in mode 3, which lands in the default branch and
                // dismisses the dialog. Submit gets a SliderCourseClickListener in mode 2.
                sliderCourseActivity.cancelRequestButton.setOnClickListener(new SliderCourseClickListener2(sliderCourseActivity, 3));
                sliderCourseActivity.submitRequestButton.setOnClickListener(new SliderCourseClickListener(sliderCourseActivity, 2));
                return;
            }
            case 2: {
                SliderCourseActivity sliderCourseActivity = this.activity;
                CourseModel courseModel = sliderCourseActivity.courseModel;
                if (courseModel == null) return;
                // The purchase path runs when the course is not marked paid and its price is not
                // the string "0". The constants sit on the left, so null values count as not paid
                // and not free. Example: isPaid "0" with price "499" buys, while isPaid "1" or
                // price "0" goes on to open the course below.
                if (!"1".equals(courseModel.getIsPaid()) && !"0".equals(sliderCourseActivity.courseModel.getPrice())) {
                    if (AppUtils.isPaymentDisabled(sliderCourseActivity.courseModel)) {
                        Toast.makeText(sliderCourseActivity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    AnalyticsLogger analyticsLogger = null;
                    // The logger is built only when all three Facebook string resources are
                    // non-empty. Otherwise the buy-now event is not logged.
                    if (!(AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_app_id)) || AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.fb_login_protocol_scheme)) || AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_client_token)))) {
                        analyticsLogger = new AnalyticsLogger(Appx.instance);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", sliderCourseActivity.courseModel.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", sliderCourseActivity.courseModel.getCourseName());
                    if (analyticsLogger != null) {
                        analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                    }
                    sliderCourseActivity.courseViewModel.setSelectedCourse(sliderCourseActivity.courseModel);
                    // With no pricing plans, startPurchase gets "-1"; otherwise the plans are
                    // shown to choose from.
                    if (AppUtils.isNullOrEmptyList(sliderCourseActivity.courseModel.getPricingPlans())) {
                        sliderCourseActivity.startPurchase("-1");
                    } else {
                        sliderCourseActivity.showPricingPlans();
                    }
                    return;
                }
                // A paid or free course may still need Aadhar verification. When the course flag
                // is "1" and AppConfig reports the user unverified, verification is shown instead
                // of opening the course.
                if (!AppUtils.isNullOrEmpty(sliderCourseActivity.courseModel.getIsAadharMandatory()) && Objects.equals(sliderCourseActivity.courseModel.getIsAadharMandatory(), "1") && !AppConfig.isAadharVerified()) {
                    sliderCourseActivity.showAadharVerification(sliderCourseActivity.courseModel);
                    return;
                }
                sliderCourseActivity.courseViewModel.setSelectedCourse(sliderCourseActivity.courseModel);
                // MyCourseActivity receives the course id, test series id and paid flag as extras
                // under these keys.
                Intent intent = new Intent(sliderCourseActivity, MyCourseActivity.class);
                intent.putExtra("courseid", sliderCourseActivity.courseModel.getId());
                intent.putExtra("testid", sliderCourseActivity.courseModel.getTest_series_id());
                intent.putExtra("isPurchased", sliderCourseActivity.courseModel.getIsPaid());
                sliderCourseActivity.startActivity(intent);
                return;
            }
            default: {
                // Mode 3 (the cancel button) and any other mode end here, so requestDemoDialog
                // must already exist from mode 1.
                this.activity.requestDemoDialog.dismiss();
                return;
            }
        }
    }
}
