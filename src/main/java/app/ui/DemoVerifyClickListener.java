/*
 * On click, asks the coupon fragment's view model to verify a demo for the course shown, using the
 * OTP currently typed into its OTP view.
 */
package app.ui;

import android.view.View;

public final class DemoVerifyClickListener implements View.OnClickListener {
    public final CouponFragment owner;

    public DemoVerifyClickListener(CouponFragment googleDriveCourseDetailFragment) {
        this.owner = googleDriveCourseDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        CouponFragment fragment = owner;
        fragment.viewModel.requestDemoVerification(fragment.verificationListener, fragment.courseModel.getId(), owner.otpView.getOTP());
    }
}
