/*
 * Fetches the Telegram links of an item by its id and type; the screen hides its link list when
 * the reply's data is empty and shows it otherwise.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.TelegramView;

/** The Telegram links of an item (course "1", folder course "10", test series "3"). */
public class TelegramViewModel extends BaseViewModel {

    public TelegramViewModel(Application application) {
        super(application);
    }

    public void fetch(TelegramView view, String itemId, String itemType) {
        enqueue(api().getTelegramLink(itemId, itemType), view, body -> {
            if (isEmpty(body.getData())) view.hideTelegramList();
            else view.showTelegramList(body.getData());
        });
    }
}
