/*
 * Builds the order the payment flow posts to the server. Every constructor ends in the first one,
 * which stores all nine values. The mask constructor picks a default for the test pass, and the
 * DialogPaymentModel constructor turns that sheet's int and boolean choices into the strings this
 * class keeps. After construction only the test-pass choice can change.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * An order the payment flow sends to the server: the item, its type and price, and the options chosen
 * with it (study material, book, coupon, extension, test pass).
 */
public class CustomOrderModel implements Serializable {

    private int itemId;

    private String itemName;

    private int itemType;

    private String price;

    /**
     * Every constructor overwrites this, so the value always comes from the argument that reaches
     * the first constructor.
     */
    private String testPassSelected = "0";

    private String studyMaterialSelected;

    private String couponCode;

    private String bookSelected;

    private String extended;

    public CustomOrderModel(int itemId, String studyMaterialSelected, int itemType, String couponCode,
            String bookSelected, String extended, String itemName, String price, String testPassSelected) {
        this.itemId = itemId;
        this.studyMaterialSelected = studyMaterialSelected;
        this.itemType = itemType;
        this.couponCode = couponCode;
        this.bookSelected = bookSelected;
        this.extended = extended;
        this.itemName = itemName;
        this.price = price;
        this.testPassSelected = testPassSelected;
    }

    /**
     * The form Kotlin's default-argument constructor takes: bit 8 of mask leaves testPassSelected
     * at its default "0"; marker is unused.
     */
    public CustomOrderModel(int itemId, String studyMaterialSelected, int itemType, String couponCode, String bookSelected,
            String extended, String itemName, String price, String testPassSelected, int mask, Object marker) {
        // Only bit 8 (256) is tested: mask 256 or 511 gives "0", while mask 0 or 255 keeps the
        // testPassSelected passed in. Other bits are ignored.
        this(itemId, studyMaterialSelected, itemType, couponCode, bookSelected, extended, itemName, price,
                (mask & 256) != 0 ? "0" : testPassSelected);
    }

    /**
     * The order for the item of a payment sheet.
     */
    public CustomOrderModel(DialogPaymentModel model) {
        // Converts each value: itemId "42" gives 42 and "abc" gives 0 through parseId; int choices
        // such as 1 become "1"; extended true becomes "1" and false "0". A null model or a null
        // item type throws NullPointerException here.
        this(parseId(model.getItemId()), String.valueOf(model.getStudyMaterialSelected()), model.getItemType().getKey(),
                model.getCouponCode(), String.valueOf(model.isBookSelected()), model.isExtended() ? "1" : "0",
                model.getTitle(), model.getPrice(), String.valueOf(model.getTestPassSelected()));
    }

    /**
     * Returns 0 for anything Integer.parseInt rejects: null, empty text, " 42" with spaces, or
     * "3000000000", which overflows int. An unparseable id is therefore indistinguishable from id
     * 0.
     */
    private static int parseId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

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

    /**
     * Returns the same string as getTestPassSelected, despite the boolean-style name.
     */
    public String isTestPassSelected() {
        return testPassSelected;
    }

    /**
     * The only setter, so the test-pass choice is the one value that can change after the order is
     * built.
     */
    public void setTestPassSelected(String testPassSelected) {
        this.testPassSelected = testPassSelected;
    }

    public String getStudyMaterialSelected() {
        return studyMaterialSelected;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getBookSelected() {
        return bookSelected;
    }

    public String getExtended() {
        return extended;
    }

    public String getTestPassSelected() {
        return testPassSelected;
    }
}
