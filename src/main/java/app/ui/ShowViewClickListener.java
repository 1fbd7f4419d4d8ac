/*
 * Makes the owning CouponFragment's hiddenView visible on every click; this listener never hides
 * it again.
 */
package app.ui;

import android.view.View;

public final class ShowViewClickListener implements View.OnClickListener {
    public final CouponFragment owner;

    public ShowViewClickListener(CouponFragment googleDriveCourseDetailFragment) {
        this.owner = googleDriveCourseDetailFragment;
    }
    @Override
    public final void onClick(View view) {
        this.owner.hiddenView.setVisibility(View.VISIBLE);
    }
}
