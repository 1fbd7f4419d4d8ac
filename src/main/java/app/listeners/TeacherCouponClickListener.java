/*
 * Shows the teacher details activity's coupon entry layout and hides its "apply coupon" text on a
 * click, reaching both views through public fields of the activity it holds.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;

/**
 * "Apply coupon" text of the payment sheet on the teacher details screen: opens the coupon entry in place of
 * the link.
 */
public final class TeacherCouponClickListener implements View.OnClickListener {
    public final TeacherDetailsActivity activity;
    public final int mode;

    public TeacherCouponClickListener(TeacherDetailsActivity activity, int mode) {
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
