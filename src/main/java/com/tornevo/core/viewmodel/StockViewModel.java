/*
 * Sends the search text as the "search" query to the companies endpoint and passes the matches to
 * the stock screen, or an empty list when the reply has none.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.StockView;

/** The stock tracker's search of listed companies. */
public class StockViewModel extends BaseViewModel {

    public StockViewModel(Application application) {
        super(application);
    }

    /** The companies matching the search text; the screen shows them. */
    public void getStockCompanies(String search, StockView view) {
        enqueue(api().getStockCompanies(query("search", search)), view, body -> view.showStocks(orEmpty(body.getData())));
    }
}
