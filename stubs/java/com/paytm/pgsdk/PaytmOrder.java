package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Paytm's PaytmOrder (the Paytm SDK is not served): the order's request fields. */
public class PaytmOrder {
    private final HashMap<String, String> requestParamMap;

    public PaytmOrder(Map<String, String> params) {
        this.requestParamMap = new HashMap<>(params);
    }

    public HashMap<String, String> getRequestParamMap() {
        return requestParamMap;
    }
}
