/*
 * Built from a DialogPaymentModel for use as a request body: it copies the item id, title and
 * price and turns the item type's key into text. The store order and the pricing plan id start as
 * null and are filled by the second constructor or by the setter.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Interest in buying an item, sent instead of a payment when the interested flow is on.
 */
public class InterestedPaymentModel implements Serializable {

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("item_type")
    private String itemType;

    @SerializedName("title")
    private String title;

    @SerializedName("price")
    private String price;

    /**
     * Null until setPricingPlanId is called; with Gson's default settings a null field is left out
     * of the JSON.
     */
    @SerializedName("pricing_plan_id")
    private String pricingPlanId;

    @SerializedName("store_order")
    private StoreOrderModel storeOrder;

    /**
     * Interest in the item of a payment sheet.
     */
    public InterestedPaymentModel(DialogPaymentModel model) {
        this.itemId = model.getItemId();
        // model.getItemType() must not be null, or this line throws; a key of 3 is stored as "3".
        this.itemType = String.valueOf(model.getItemType().getKey());
        this.title = model.getTitle();
        this.price = model.getPrice();
    }

    /**
     * Interest in a store item, with the order form filled in.
     */
    public InterestedPaymentModel(DialogPaymentModel model, StoreOrderModel storeOrder) {
        // Runs the first constructor first, so the copied fields are set before storeOrder is
        // added.
        this(model);
        this.storeOrder = storeOrder;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getPricingPlanId() {
        return pricingPlanId;
    }

    public void setPricingPlanId(String pricingPlanId) {
        this.pricingPlanId = pricingPlanId;
    }

    public StoreOrderModel getStoreOrder() {
        return storeOrder;
    }
}
