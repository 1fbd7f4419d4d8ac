/*
 * Applies or removes a referral credit on the cart when its checkbox toggles. Checking stores the
 * amount in the activity's preferences and lowers the displayed total by it; unchecking removes
 * the stored entry and adds the amount back. The total is read back from the on-screen text each
 * time, so the shown price acts as the running state.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.logging.Logger2;
import app.ui.binding.CartSummaryBinding;
import app.util.AppUtils;
import com.tornevo.core.activity.NewCartActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReferralCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final NewCartActivity activity;
    /**
     * The credit value is fixed at construction and stored in its String.valueOf form, so 50.0
     * becomes "50.0".
     */
    private final double amount;

    public ReferralCheckedListener(NewCartActivity activity, double d) {
        this.activity = activity;
        this.amount = d;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            Logger2.log("CustomAppCompatActivity referral checked");
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            this.activity.prefs.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(this.amount)).apply();
            CartSummaryBinding cartSummaryBinding3 = this.activity.cartSummaryBinding;
            // If cartSummaryBinding has not been set yet, the Kotlin uninitialized-property
            // exception is thrown; the throw null after it is never reached.
            if (cartSummaryBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cartSummaryBinding");
                throw null;
            }
            // The rupee sign and surrounding spaces are stripped before parsing. For example, "₹
            // 500" gives 500.0, and with an amount of 50 the view then shows formatRupees(450.0).
            // Any other non-numeric text left in the view makes parseDouble throw
            // NumberFormatException.
            double d = Double.parseDouble(StringsKt.trim(StringsKt.replace(cartSummaryBinding3.totalPriceView.getText().toString(), "\u20b9", "", false)).toString());
            CartSummaryBinding cartSummaryBinding4 = this.activity.cartSummaryBinding;
            if (cartSummaryBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cartSummaryBinding");
                throw null;
            }
            cartSummaryBinding4.totalPriceView.setText(AppUtils.formatRupees(d - this.amount));
            return;
        }
        Logger2.log("CustomAppCompatActivity referral unchecked");
        android.support.v4.media.ViewHelpers.removePreference(this.activity.prefs, "CURRENT_REFERRAL_CREDITS");
        CartSummaryBinding cartSummaryBinding5 = this.activity.cartSummaryBinding;
        if (cartSummaryBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartSummaryBinding");
            throw null;
        }
        // This is the reverse step: the same parse, then the amount is added back. Checking then
        // unchecking once returns the total to its earlier number.
        double d2 = Double.parseDouble(StringsKt.trim(StringsKt.replace(cartSummaryBinding5.totalPriceView.getText().toString(), "\u20b9", "", false)).toString());
        CartSummaryBinding cartSummaryBinding6 = this.activity.cartSummaryBinding;
        if (cartSummaryBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartSummaryBinding");
            throw null;
        }
        cartSummaryBinding6.totalPriceView.setText(AppUtils.formatRupees(d2 + this.amount));
    }
}
