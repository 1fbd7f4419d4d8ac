/*
 * Click handler that makes the fragment's couponLayout visible. It reads the field at click time,
 * so the fragment's view must exist by then.
 */
package app.ui;

import android.view.View;

/**
 * The "apply coupon" link of a revision course's payment sheet (CouponFragment): opens the coupon
 * form.
 */
public final class ApplyCouponClickListener implements View.OnClickListener {
    public final CouponFragment fragment;

    public ApplyCouponClickListener(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.couponLayout.setVisibility(View.VISIBLE);
    }
}
