/*
 * When the payment sheet is dismissed, removes the SELECTED_DISCOUNT_MODEL and PRICE_WITHOUT_GST
 * keys from the host's preferences, so the next sheet starts without a saved discount or base
 * price.
 */
package app.prinovex;

import android.content.DialogInterface;

/**
 * Dismiss handler of the payment sheet built by {@link PaymentDialogHelper}: clears the discount
 * and the price without GST saved for the sheet, as the payment form does when its sheet closes.
 */
public final class PaymentDismissListener implements DialogInterface.OnDismissListener {

    /** 0 for the standard sheet, 1 for the test-pass sheet. */
    public final int kind;
    public final PaymentDialogHelper host;

    public PaymentDismissListener(PaymentDialogHelper host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Both removals share one editor and one apply, so they are written together. Any kind of
        // dismissal, including back or an outside tap, runs this.
        host.preferences.edit().remove("SELECTED_DISCOUNT_MODEL").remove("PRICE_WITHOUT_GST").apply();
    }
}
