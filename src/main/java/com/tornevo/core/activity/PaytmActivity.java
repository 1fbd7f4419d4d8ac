/*
 * Carries out one Paytm payment from start to finish. onCreate reads the Paytm parameters and the
 * order from the intent and asks the server for a checksum, and PaytmChecksumCallback starts the
 * SDK transaction. The SDK reports back through the callback methods. A successful status with an
 * order present goes to purchase, which records the purchase on the server and, for store items,
 * places the delivery order. Every path ends in finishWith, which shows a toast and closes the
 * screen.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

/**
 * Hosts a Paytm transaction (started by PaytmChecksumCallback) and tells the user how it ended;
 * every outcome closes the screen.
 */
public class PaytmActivity extends CustomAppCompatActivity implements PaytmPaymentTransactionCallback {
    public com.tornevo.core.model.Paytm paytm;
    public com.tornevo.core.model.CustomOrderModel customOrderModel;

    /** Asks the server for the order's checksum; PaytmChecksumCallback then starts the transaction. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paytm = (com.tornevo.core.model.Paytm) getIntent().getSerializableExtra("paytm");
        customOrderModel = (com.tornevo.core.model.CustomOrderModel) getIntent().getSerializableExtra("customOrderModel");
        // Without Paytm parameters there is nothing to pay, so the screen closes before any
        // network call is made.
        if (paytm == null) {
            finish();
            return;
        }
        // The checksum request carries the order's Paytm fields, and the callback gets both this
        // activity and the same paytm object.
        app.network.ApiClient.getInstance().getApi().generatePaymentChecksum("YOUR_MERCHANT_ID", paytm.getOrderId(), paytm.getCustId(),
                paytm.getChannelId(), paytm.getTxnAmount(), paytm.getWebsite(), paytm.getCallBackUrl(), paytm.getIndustryTypeId())
                .enqueue(new app.listeners.PaytmChecksumCallback(this, paytm));
    }

    /** A paid transaction buys the order's item (the purchase call); the server takes it only for a paid order. */
    private void purchase(Bundle response) {
        // The user id is parsed with Integer.valueOf, and TXNID is taken from the SDK response.
        // The price plan is read from preferences and is an empty string when none was stored.
        app.network.ApiClient.getInstance().getApi().submitPurchase(Integer.valueOf(app.util.UserSession.getInstance().getUserId()),
                String.valueOf(customOrderModel.getItemId()), response.getString("TXNID"), customOrderModel.getItemType(),
                paytm.getTxnAmount(), customOrderModel.getStudyMaterialSelected(), customOrderModel.getBookSelected(),
                app.util.AppUtils.getPrefs(this).getString("COURSE_SELECTED_PRICE_PLAN_ID", ""))
                .enqueue(new retrofit2.Callback<com.tornevo.core.model.PaymentResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<com.tornevo.core.model.PaymentResponse> call,
                                           retrofit2.Response<com.tornevo.core.model.PaymentResponse> reply) {
                        // a bought store product is then ordered for delivery to the address given at its checkout
                        if (reply.isSuccessful() && reply.body() != null && customOrderModel.getItemType() == com.tornevo.core.model.PurchaseType.Store.getKey()) {
                            // The store order id is read as a string from the response data's "id"
                            // field and parsed to an int.
                            new androidx.lifecycle.ViewModelProvider(PaytmActivity.this).get(com.tornevo.core.viewmodel.CustomPaymentViewModel.class)
                                    .submitStoreOrder(Integer.parseInt(reply.body().getData().getAsJsonObject().get("id").getAsString()));
                        }
                        // finishWith runs as soon as submitStoreOrder has been called, without
                        // waiting for it. A missing or failed body shows the fixed "Payment not
                        // received" text.
                        finishWith(reply.isSuccessful() && reply.body() != null ? reply.body().getMessage() : "Payment not received");
                    }

                    @Override
                    public void onFailure(retrofit2.Call<com.tornevo.core.model.PaymentResponse> call, Throwable t) {
                        finishWith("Network not available");
                    }
                });
    }

    private void finishWith(String message) {
        // A null message, for example from a null SDK response, is shown as an empty toast.
        Toast.makeText(this, message == null ? "" : message, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onTransactionResponse(Bundle response) {
        // A success status without an order does not call purchase; it falls through and closes
        // with RESPMSG, like a failed transaction.
        if (response != null && "TXN_SUCCESS".equals(response.getString("STATUS")) && customOrderModel != null) {
            purchase(response);
            return;
        }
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
