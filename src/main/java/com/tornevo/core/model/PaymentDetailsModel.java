/*
 * Holds the strings shown for an item's price on the payment sheet, set once through the
 * four-argument constructor and only read afterwards.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Price lines the payment sheet shows for an item: price kicker, price without GST, UHS price and image.
 */
public class PaymentDetailsModel implements Serializable {

    private String priceKicker;

    /**
     * Prices are kept as display strings, so any sum or comparison needs parsing first.
     */
    private String priceWithoutGst;

    private String uhsPrice;

    private String image;

    public PaymentDetailsModel() {
    }

    /**
     * All four parameters are Strings, so swapped arguments still compile; keep the kicker, price
     * without GST, UHS price, image order.
     */
    public PaymentDetailsModel(String priceKicker, String priceWithoutGst, String uhsPrice, String image) {
        this.priceKicker = priceKicker;
        this.priceWithoutGst = priceWithoutGst;
        this.uhsPrice = uhsPrice;
        this.image = image;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }

    public String getImage() {
        return image;
    }
}
