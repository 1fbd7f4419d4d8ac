/*
 * Builds one progress dialog in the constructor and exposes it only as a Dialog. The dialog is
 * created with the given context, so that context must be able to show dialogs when the payment
 * step calls show().
 */
package com.tornevo.core.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Payment step helper: holds the "Please wait..." dialog shown while a payment is being prepared.
 * The dialog cannot be cancelled by the user; the payment flow dismisses it.
 */
public class PaymentHelper {
    public final Dialog loadingDialog;

    public PaymentHelper(Context context) {
        ProgressDialog progress = new ProgressDialog(context);
        progress.setMessage("Please wait...");
        progress.setCancelable(false);
        this.loadingDialog = progress;
    }
}
