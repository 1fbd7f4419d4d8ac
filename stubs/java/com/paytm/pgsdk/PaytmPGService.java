package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for Paytm's PaytmPGService (the Paytm SDK is not served): no payment is made. Every
 * transaction answers with a failed, unpaid status, unless a test has set the next response.
 */
public class PaytmPGService {
    private static Bundle nextResponse;
    private PaytmOrder order;

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    public static PaytmPGService getStagingService() {
        return new PaytmPGService();
    }

    /** For tests only: the response the next transaction gives instead of the unpaid one. */
    public static synchronized void setNextResponseForTest(Bundle response) {
        nextResponse = response;
    }

    public void setOrder(PaytmOrder order) {
        this.order = order;
    }

    public void startPaymentTransaction(Context context, PaytmPaymentTransactionCallback callback) {
        Bundle response;
        synchronized (PaytmPGService.class) {
            response = nextResponse;
            nextResponse = null;
        }
        if (response == null) {
            response = new Bundle();
            response.putString("STATUS", "TXN_FAILURE");
            response.putString("RESPMSG", "Payment is not available");
            if (order != null) response.putString("ORDERID", order.getRequestParamMap().get("ORDER_ID"));
        }
        // The callback runs at once on the caller's thread with no payment screen shown, unlike
        // the Paytm SDK.
        callback.onTransactionResponse(response);
    }
}
