package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a custom order, as the server sends it (read by Gson).
 */
public class CustomOrderModel implements Serializable {

    @SerializedName("item_id")
    private int itemId;

    @SerializedName("item_name")
    private String itemName;

    @SerializedName("item_type")
    private int itemType;

    @SerializedName("price")
    private String price;

    @SerializedName("test_pass_selected")
    private String testPassSelected;

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemType() {
        return itemType;
    }

    public String getPrice() {
        return price;
    }

    public String isTestPassSelected() {
        return testPassSelected;
    }
}
