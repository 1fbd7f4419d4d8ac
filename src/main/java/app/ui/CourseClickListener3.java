/*
 * Handles clicks on a course detail screen. The action code passed to the constructor picks the
 * behaviour: 0 toggles the video player between fullscreen and portrait, 1 handles buy-now, 2
 * opens the EMI screen, 3 and 4 close dialogs, and any other code confirms an upsell and starts
 * payment. Each branch reads and writes fields of the held fragment, so that fragment's views,
 * dialogs, course and preferences must be set before the matching control is clicked. The
 * fullscreen toggle keeps its state in the fragment's isInitialized flag, which both of its paths
 * flip.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.util.AppUtils;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.EmiActivity;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;
import androidx.core.content.ContextCompat;
import app.listeners.PaymentFlowActivity;
import app.analytics.AnalyticsLogger;

import java.util.Objects;

public final class CourseClickListener3 implements View.OnClickListener {
    // Selects which of the fragment's buttons this listener handles
    public final int action;
    public final CourseDetailFragment2 fragment;

    public CourseClickListener3(CourseDetailFragment2 courseDetailFragment2, int action) {
        this.action = action;
        this.fragment = courseDetailFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Starts true and is cleared in the buy branch when any Facebook string resource is
        // missing; only a true value creates the analytics logger.
        boolean z = true;
        switch (this.action) {
            case 0:
                CourseDetailFragment2 videoFragment = this.fragment;
                // A true flag means the player is currently fullscreen, so this path restores the
                // portrait layout and the other path below enters fullscreen.
                if (videoFragment.isInitialized) {
                    videoFragment.fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(videoFragment.getContext(), R.drawable.exo_controls_fullscreen_enter));
                    // The host activity must be a PaymentFlowActivity for this cast; the helper
                    // itself may be null, in which case only the layout changes are applied.
                    if (((PaymentFlowActivity) videoFragment.getActivity()).getVideoPlayerHelper() != null) {
                        ((PaymentFlowActivity) videoFragment.getActivity()).getVideoPlayerHelper().exitFullscreen();
                    }
                    videoFragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(0);
                    // Unspecified orientation hands rotation back to the system after the forced
                    // landscape of the fullscreen path.
                    videoFragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    videoFragment.binding.playerView.setResizeMode(0);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoFragment.binding.playerView.getLayoutParams();
                    // Width -1 is MATCH_PARENT; the height comes from a fixed dimension, and the
                    // container gets the same height so it shrinks along with the player.
                    layoutParams.width = -1;
                    layoutParams.height = videoFragment.getResources().getDimensionPixelSize(R.dimen.potrairtsize3);
                    videoFragment.binding.playerView.setLayoutParams(layoutParams);
                    videoFragment.binding.playerContainer.getLayoutParams().height = videoFragment.getResources().getDimensionPixelSize(R.dimen.potrairtsize3);
                    // The container's height was changed in place on its existing LayoutParams, so
                    // requestLayout is what makes the change take effect.
                    videoFragment.binding.playerContainer.requestLayout();
                    videoFragment.isInitialized = false;
                    return;
                }
                videoFragment.fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(videoFragment.getContext(), 2131231084));
                if (((PaymentFlowActivity) videoFragment.getActivity()).getVideoPlayerHelper() != null) {
                    ((PaymentFlowActivity) videoFragment.getActivity()).getVideoPlayerHelper().enterFullscreen();
                }
                videoFragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(4102);
                videoFragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                videoFragment.binding.playerView.setResizeMode(2);
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) videoFragment.binding.playerView.getLayoutParams();
                layoutParams2.width = -1;
                // Both dimensions at -1 (MATCH_PARENT) let the player and its container fill the
                // available space.
                layoutParams2.height = -1;
                videoFragment.binding.playerView.setLayoutParams(layoutParams2);
                videoFragment.binding.playerContainer.getLayoutParams().height = -1;
                videoFragment.binding.playerContainer.requestLayout();
                // Recording fullscreen here sends the next click down the exit path above.
                videoFragment.isInitialized = true;
                return;
            case 1:
                CourseDetailFragment2 buyFragment = this.fragment;
                AnalyticsLogger analyticsLogger = null;
                // When payment is disabled for the course, nothing is logged and only the toast at
                // the end of this branch is shown.
                if (!AppUtils.isPaymentDisabled(buyFragment.course)) {
                    // For example, an empty facebook_client_token sets z to false, so the logger
                    // stays null and the event is skipped, but the purchase still proceeds.
                    if (AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_app_id)) || AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.fb_login_protocol_scheme)) || AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_client_token))) {
                        z = false;
                    }
                    if (z) {
                        Appx appx = Appx.instance;
                        analyticsLogger = new AnalyticsLogger(appx);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", buyFragment.course.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", buyFragment.course.getCourseName());
                    if (analyticsLogger != null) {
                        analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                    }
                    // proceedToBuy runs whether or not the analytics event was logged.
                    buyFragment.proceedToBuy();
                    return;
                }
                Toast.makeText(buyFragment.context, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                CourseDetailFragment2 emiFragment = this.fragment;
                int flag = CourseDetailFragment2.DEFAULT_POSITION;
                // Fails fast with a NullPointerException if the fragment is null, before the
                // intent is built.
                Objects.requireNonNull(emiFragment);
                // EmiActivity receives the course id under the "itemId" extra.
                Intent intent = new Intent(emiFragment.getActivity(), EmiActivity.class);
                intent.putExtra("itemId", emiFragment.course.getId());
                emiFragment.startActivity(intent);
                return;
            case 3:
                this.fragment.otpDialog.dismiss();
                return;
            case 4:
                this.fragment.requestDemoDialog.dismiss();
                return;
            default:
                // Any action code other than 0 to 4 reaches this upsell confirmation.
                CourseDetailFragment2 upsellFragment = this.fragment;
                if (upsellFragment.upSellSheet.isShowing()) {
                    upsellFragment.upSellSheet.dismiss();
                }
                // The coupon prices are saved as Gson JSON under "COURSE_UPSELL_ITEMS" before
                // startPayment runs; apply updates the in-memory preferences at once and writes to
                // disk in the background.
                upsellFragment.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(upsellFragment.couponPrices)).apply();
                upsellFragment.startPayment();
                return;
        }
    }
}
