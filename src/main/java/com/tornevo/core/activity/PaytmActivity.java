package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

/**
 * Hosts a Paytm transaction (started by PaytmChecksumCallback) and tells the user how it ended;
 * every outcome closes the screen.
 */
public class PaytmActivity extends CustomAppCompatActivity implements PaytmPaymentTransactionCallback {

    private void finishWith(String message) {
        Toast.makeText(this, message == null ? "" : message, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onTransactionResponse(Bundle response) {
        finishWith(response == null ? null : response.getString("RESPMSG"));
    }

    @Override
    public void networkNotAvailable() {
        finishWith("Network not available");
    }

    @Override
    public void clientAuthenticationFailed(String message) {
        finishWith(message);
    }

    @Override
    public void someUIErrorOccurred(String message) {
        finishWith(message);
    }

    @Override
    public void onErrorLoadingWebPage(int code, String message, String url) {
        finishWith(message);
    }

    @Override
    public void onBackPressedCancelTransaction() {
        finishWith("Transaction cancelled");
    }

    @Override
    public void onTransactionCancel(String message, Bundle response) {
        finishWith(message);
    }
}
