/*
 * Holds one store order as sixteen String fields, filled one by one through setters and readable
 * back only for the product id. The @SerializedName keys set the JSON names Gson uses when it
 * reads or writes an instance, so renaming a Java field is harmless but changing a key changes the
 * JSON. No setter checks or converts its value, so an empty, null or non-numeric price or quantity
 * is kept exactly as given.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a store order, as the server sends it (read by Gson).
 */
public class StoreOrderModel implements Serializable {

    @SerializedName("product_id")
    private String productId;

    @SerializedName("address")
    private String address;

    @SerializedName("care_of")
    private String careOf;

    @SerializedName("city")
    private String city;

    @SerializedName("color")
    private String color;

    @SerializedName("landmark")
    private String landmark;

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    /**
     * phone2 is a separate key from phone; neither is required, and both stay null until their
     * setter runs.
     */
    @SerializedName("phone2")
    private String phone2;

    /**
     * Kept as text, so a leading zero in a pin code such as "012345" survives where a number type
     * would drop it.
     */
    @SerializedName("pin_code")
    private String pinCode;

    @SerializedName("post")
    private String post;

    @SerializedName("price")
    private String price;

    /**
     * Quantity and price are Strings, so any arithmetic on them needs parsing by the caller; this
     * class never parses them.
     */
    @SerializedName("quantity")
    private String quantity;

    @SerializedName("size")
    private String size;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("email")
    private String email;

    @SerializedName("state")
    private String state;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCareOf(String careOf) {
        this.careOf = careOf;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setState(String state) {
        this.state = state;
    }
}
