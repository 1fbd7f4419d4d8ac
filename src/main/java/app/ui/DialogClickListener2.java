/*
 * Handles clicks for a coupon fragment, chosen by an action code. Code 0 only dismisses the demo
 * dialog.
 */
package app.ui;

import android.view.View;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int action;

    public final CouponFragment fragment;

    public DialogClickListener2(CouponFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        switch (i) {
            case 0:
                this.fragment.requestDemoDialog.dismiss();
                return;
            // Any other code closes the bottom sheet and starts the payment call with the course
            // model, passing zero for all three numeric arguments.
            default:
                CouponFragment googleDriveCourseDetailFragment = this.fragment;
                googleDriveCourseDetailFragment.bottomSheet.dismiss();
                googleDriveCourseDetailFragment.courseViewModel.callPaymentApi(googleDriveCourseDetailFragment.detailFragment, googleDriveCourseDetailFragment.courseModel, 0, 0, 0);
                return;
        }
    }
}
