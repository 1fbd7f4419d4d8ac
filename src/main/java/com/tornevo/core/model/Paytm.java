/*
 * Holds the checkout parameters the server returns for one Paytm order. Gson fills them from
 * snake_case keys, and since the class has only getters, every value stays exactly as sent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a paytm, as the server sends it (read by Gson).
 */
public class Paytm implements Serializable {

    @SerializedName("call_back_url")
    private String callBackUrl;

    @SerializedName("channel_id")
    private String channelId;

    @SerializedName("cust_id")
    private String custId;

    @SerializedName("industry_type_id")
    private String industryTypeId;

    /**
     * A key missing from the reply leaves its field null, and the order id is no exception.
     */
    @SerializedName("order_id")
    private String orderId;

    /**
     * The amount stays a string, so this class never parses or rounds it; any arithmetic is left
     * to the caller.
     */
    @SerializedName("txn_amount")
    private String txnAmount;

    @SerializedName("website")
    private String website;

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCustId() {
        return custId;
    }

    public String getIndustryTypeId() {
        return industryTypeId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getWebsite() {
        return website;
    }
}
