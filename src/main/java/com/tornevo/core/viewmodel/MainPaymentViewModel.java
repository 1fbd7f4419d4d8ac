/*
 * Asks the server to create an order for one cart item and stores the reply under the key that
 * CustomPaymentViewModel defines for the payment order.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.ScreenView;

import com.google.gson.JsonObject;
import com.tornevo.core.model.OrderModel;

/** The payment of an item ordered from the cart: the server makes the order for the checkout. */
public class MainPaymentViewModel extends BaseViewModel {

    public MainPaymentViewModel(Application application) {
        super(application);
    }

    public void initiatePayment(ScreenView view, OrderModel order) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", userId());
        body.addProperty("item_id", order.getItemId());
        body.addProperty("item_type", order.getItemType());
        enqueue(api().createCartOrder(body), view, reply -> {
            // The created order is saved before the error view is hidden, so it is already stored
            // when the screen updates.
            save(CustomPaymentViewModel.PAYMENT_ORDER, reply.getData());
            view.hideErrorView();
        });
    }
}
