/*
 * Stores the last coupon code and its price in a private SharedPreferences file, and returns ""
 * for either when it is unset. Each call opens that file through the context from
 * Appx.getContext(), so the values hold across screens and restarts until the next
 * addCouponToLocal.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.Appx;

/**
 * Keeps the coupon typed on a course's coupon sheet, with the price it gives, from the buy tap
 * until the payment screen (PaymentActivity) reads them.
 */
public final class Utilities {
    static final String PREFS_NAME = "local-coupon";
    static final String KEY_PRICE = "COUPON_PRICE";
    static final String KEY_CODE = "COUPON_CODE";

    private Utilities() {
    }

    public static void addCouponToLocal(String price, String couponCode) {
        // Both keys are written in one edit, so they always change together; a second call
        // overwrites the first coupon.
        prefs().edit().putString(KEY_PRICE, price).putString(KEY_CODE, couponCode).apply();
    }

    /** The price stored with the last coupon, or "" when none was stored. */
    public static String getLocalCouponPrice() {
        return prefs().getString(KEY_PRICE, "");
    }

    /** The last coupon code stored, or "" when none was stored. */
    public static String getLocalCouponCode() {
        return prefs().getString(KEY_CODE, "");
    }

    private static SharedPreferences prefs() {
        // Appx.getContext() must return a context before any method here is called.
        return Appx.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
