/*
 * Asks the API for one page of short videos from an offset, sent as a string, and hands the screen
 * the page, or an empty list when the reply has none.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.ShortsView;

/** The short videos, page by page. */
public class ShortsViewModel extends BaseViewModel {

    public ShortsViewModel(Application application) {
        super(application);
    }

    public void getShorts(int start, ShortsView view) {
        enqueue(api().getShorts(String.valueOf(start)), view, body -> view.showShorts(orEmpty(body.getData())));
    }
}
