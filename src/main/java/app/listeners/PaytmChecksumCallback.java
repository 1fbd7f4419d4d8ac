/*
 * Receives the server's checksum for a Paytm order and, when the HTTP response is successful,
 * builds the gateway's order parameter map from the Paytm request held since construction plus
 * that checksum. It then starts a production payment transaction from the activity. Only a
 * successful response leads to a payment.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.tornevo.core.activity.PaytmActivity;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.Paytm;

import com.paytm.pgsdk.PaytmOrder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Objects;

public final class PaytmChecksumCallback implements Callback<Checksum> {
    public final PaytmActivity activity;
    public final Paytm paytm;

    public PaytmChecksumCallback(@NonNull final PaytmActivity activity, @NonNull final Paytm paytm) {
        this.activity = activity;
        this.paytm = paytm;
    }

    @Override
    public void onFailure(Call<Checksum> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<Checksum> call, Response<Checksum> response) {
        // Only a 2xx response continues, and response.body() is then used directly for
        // getChecksumHash.
        if (response.isSuccessful()) {
            final PaytmActivity activity = this.activity;
            final String checksumHash = response.body().getChecksumHash();
            final Paytm paytm = this.paytm;
            Objects.requireNonNull(activity);
            com.paytm.pgsdk.PaytmPGService service = com.paytm.pgsdk.PaytmPGService.getProductionService();
            @NonNull HashMap<String, String> paramMap = WorkerHelpers.singletonMap("MID", "YOUR_MERCHANT_ID");
            paramMap.put("ORDER_ID", paytm.getOrderId());
            paramMap.put("CUST_ID", paytm.getCustId());
            paramMap.put("CHANNEL_ID", paytm.getChannelId());
            paramMap.put("TXN_AMOUNT", paytm.getTxnAmount());
            paramMap.put("WEBSITE", paytm.getWebsite());
            paramMap.put("CALLBACK_URL", paytm.getCallBackUrl());
            // CHECKSUMHASH carries the value from the response body, and the other entries are
            // copied from the Paytm object passed at construction.
            paramMap.put("CHECKSUMHASH", checksumHash);
            paramMap.put("INDUSTRY_TYPE_ID", paytm.getIndustryTypeId());
            service.setOrder(new PaytmOrder(paramMap));

            // The activity fills both arguments, so it must fit each parameter type that
            // startPaymentTransaction expects.
            service.startPaymentTransaction(activity, activity);
        }
    }

}
