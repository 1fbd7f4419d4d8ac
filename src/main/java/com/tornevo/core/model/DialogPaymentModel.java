/*
 * Carries everything the payment sheet shows and then hands to the order. The constructor stores
 * all twenty-two values as given, and the getters read them back. Only testPassSelected has a
 * setter, so it is the one choice that can change while the sheet is open. CustomOrderModel reads
 * this object once in its constructor and turns the item id, type, choices and extension into
 * strings, so every change must be made before that order is built.
 */
package com.tornevo.core.model;

import android.util.ArrayMap;

import java.io.Serializable;

/**
 * What the payment sheet shows and orders: the item, its prices, the chosen study material, book,
 * up-sells, plan and test pass, and whether the order extends an earlier purchase.
 */
public class DialogPaymentModel implements Serializable {

    private String image;

    private String itemId;

    /**
     * CustomOrderModel reads this through getKey when it builds the order, so it must not be null
     * by then.
     */
    private PurchaseType itemType;

    private String mrp;

    private String price;

    private String priceKicker;

    private String priceWithoutGst;

    private String title;

    private String uhsPrice;

    /**
     * Kept as an int even though its getter is named isBookSelected; CustomOrderModel sends it
     * with String.valueOf, so 1 becomes "1".
     */
    private int bookSelected;

    /**
     * An int choice, sent as text in the order: for example, 2 becomes "2".
     */
    private int studyMaterialSelected;

    private String testSeriesId;

    /**
     * Android ArrayMap from string keys to string prices. The constructor stores the caller's
     * reference, so later changes the caller makes to the map show here too.
     */
    private ArrayMap<String, String> upSellPrices;

    private String couponCode;

    private String referCredits;

    /**
     * Turned into "1" for true and "0" for false when the order is built.
     */
    private boolean extended;

    private String extendedValidity;

    private String extendedValidityPrice;

    private String pricingPlanId;

    /**
     * An int, unlike the string form in CustomOrderModel, where 0 becomes "0" through
     * String.valueOf.
     */
    private int testPassSelected;

    private String testPassCompulsory;

    private String disableDiscountCode;

    /**
     * Stores every argument as given, with no checks. The parameters do not follow the field
     * order, and most are Strings, so swapping two of them still compiles and silently misassigns
     * values.
     */
    public DialogPaymentModel(String itemId, PurchaseType itemType, String title, String image, String price,
            String priceWithoutGst, String mrp, String priceKicker, int studyMaterialSelected,
            int bookSelected, String testSeriesId, ArrayMap<String, String> upSellPrices,
            String couponCode, String referCredits, boolean extended, String extendedValidity,
            String extendedValidityPrice, String pricingPlanId, String uhsPrice, int testPassSelected,
            String testPassCompulsory, String disableDiscountCode) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.title = title;
        this.image = image;
        this.price = price;
        this.priceWithoutGst = priceWithoutGst;
        this.mrp = mrp;
        this.priceKicker = priceKicker;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
        this.testSeriesId = testSeriesId;
        this.upSellPrices = upSellPrices;
        this.couponCode = couponCode;
        this.referCredits = referCredits;
        this.extended = extended;
        this.extendedValidity = extendedValidity;
        this.extendedValidityPrice = extendedValidityPrice;
        this.pricingPlanId = pricingPlanId;
        this.uhsPrice = uhsPrice;
        this.testPassSelected = testPassSelected;
        this.testPassCompulsory = testPassCompulsory;
        this.disableDiscountCode = disableDiscountCode;
    }

    public String getImage() {
        return image;
    }

    public String getItemId() {
        return itemId;
    }

    public PurchaseType getItemType() {
        return itemType;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getTitle() {
        return title;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }

    /**
     * Returns the int choice, not a boolean, despite the name.
     */
    public int isBookSelected() {
        return bookSelected;
    }

    public int getStudyMaterialSelected() {
        return studyMaterialSelected;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public ArrayMap<String, String> getUpSellPrices() {
        return upSellPrices;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getReferCredits() {
        return referCredits;
    }

    public boolean isExtended() {
        return extended;
    }

    public String getExtendedValidity() {
        return extendedValidity;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    public String getPricingPlanId() {
        return pricingPlanId;
    }

    public int getTestPassSelected() {
        return testPassSelected;
    }

    /**
     * Changes only this object. An order already built from it keeps the old value, so set this
     * before constructing CustomOrderModel.
     */
    public void setTestPassSelected(int testPassSelected) {
        this.testPassSelected = testPassSelected;
    }

    /**
     * Returns the raw string from the server, not a boolean; callers must compare it themselves.
     */
    public String isTestPassCompulsory() {
        return testPassCompulsory;
    }

    public String getDisableDiscountCode() {
        return disableDiscountCode;
    }
}
