/*
 * Asks the server to create a pay-later transaction for the item, using the session's email, name
 * and mobile, then shows either the returned data or the server's message.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.BharatXView;

/** A pay-later transaction for an item, made by the server for the signed-in user. */
public class BharatXViewModel extends BaseViewModel {

    public BharatXViewModel(Application application) {
        super(application);
    }

    public void initiatePayment(BharatXView view, long amount, int itemType, int itemId, String couponCode) {
        enqueue(api().createTransaction(amount, session().getEmail(), session().getName(), session().getMobile(),
                itemType, itemId, "", couponCode, "android"), view, body -> {
            // A successful reply can still carry no data, and that case goes to showBharatXError,
            // not to enqueue's error path.
            if (body.getData() == null) view.showBharatXError(body.getMessage());
            else view.showBharatX(body.getData());
        });
    }
}
