/*
 * Shows the Drive course activity's coupon entry layout and hides its "apply coupon" text on a
 * click, reaching both views through public fields of the activity it holds.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.GoogleDriveCourseActivity;

/**
 * "Apply coupon" text of the payment sheet on the Drive course screen: opens the coupon entry in place of
 * the link.
 */
public final class CouponClickListener implements View.OnClickListener {
    public final GoogleDriveCourseActivity activity;
    public final int mode;

    public CouponClickListener(GoogleDriveCourseActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Both views change in one tap, and nothing here shows the text again, so a second tap
        // leaves the same state.
        this.activity.couponLayout.setVisibility(View.VISIBLE);
        this.activity.applyCouponText.setVisibility(View.GONE);
    }
}
