/*
 * Reports an unpaid Play purchase to the screen. onSheetClosed resolves the
 * play_billing_unavailable string through the activity and hands it to the view's URL-error
 * callback. No Play call is made in this code.
 */
package app.prinovex;

import android.app.Activity;

import com.lets.learn.ajay.sir.R;

import app.callbacks.UrlView;

/**
 * The Google Play option of a screen's payment sheet. No Play product is set up for the app's
 * courses and tests, so a purchase through Play always ends unpaid: the screen is told so and the
 * user picks another option.
 */
public class PlayBillingHelper {

    /** The screen's activity (the payment flow's host). */
    public final Activity activity;
    /** The screen that hears how the purchase ended. */
    public final UrlView view;
    /** The purchases Play last reported for this user (a purchases query answered with code 0). */
    public java.util.List purchases;

    public PlayBillingHelper(Activity activity, UrlView view) {
        this.activity = activity;
        this.view = view;
    }

    /** The Play option was chosen on the payment sheet, which closes next: the purchase stays unpaid. */
    public void onSheetClosed() {
        // The activity is used only to resolve the string resource; how the error appears is up to
        // the view.
        view.showUrlError(activity.getString(R.string.play_billing_unavailable));
    }
}
