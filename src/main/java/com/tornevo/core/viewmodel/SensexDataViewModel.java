/*
 * Fetches market data for the screens and passes it on. Indices, top gainers, top losers and
 * trending news are saved under their keys before display, and the matching no-argument methods
 * read back the last saved copy. Featured stocks, commodities, currencies and share details are
 * shown but never saved.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.MarketView;
import app.callbacks.ShareView;

import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;

import java.util.List;

/** The market screens' data: indices, top gainers and losers, trending news (each kept for reuse), featured stocks, commodities, currencies. */
public class SensexDataViewModel extends BaseViewModel {
    static final String SEN_NIFTY = "SEN_NIFTY";
    static final String GAINERS = "TOP_GAINERS";
    static final String LOSERS = "TOP_LOOSERS";
    static final String TRENDING = "TRENDING_NEWS";

    public SensexDataViewModel(Application application) {
        super(application);
    }

    public void getSenNiftyData(MarketView view) {
        enqueue(api().getSensexNiftyStocks(), view, body -> {
            // The whole reply is saved, not just its data, which is why getCachedSenNifty reads it
            // back as a SensexNiftyResponseModel.
            save(SEN_NIFTY, body);
            view.showSensex(body);
        });
    }

    public SensexNiftyResponseModel getCachedSenNifty() {
        return load(SEN_NIFTY, SensexNiftyResponseModel.class);
    }

    public void getTopGainers(MarketView view) {
        enqueue(api().getTopGainers(), view, body -> {
            // The saved list is exactly what is shown, so calling getTopGainers() afterwards
            // returns this reply's list.
            save(GAINERS, orEmpty(body.getData()));
            view.showTopGainers(orEmpty(body.getData()));
        });
    }

    /**
     * Returns the last saved gainers without a network call; it shares its name with the fetching
     * method and differs only by having no parameter.
     */
    public List<TopGainerX> getTopGainers() {
        return loadList(GAINERS, TopGainerX.class);
    }

    public void getTopLoosers(MarketView view) {
        enqueue(api().getTopLoosers(), view, body -> {
            save(LOSERS, orEmpty(body.getData()));
            view.showTopLosers(orEmpty(body.getData()));
        });
    }

    /**
     * Like getTopGainers(), this reads the last saved losers and does not fetch.
     */
    public List<TopLooser> getTopLoosers() {
        return loadList(LOSERS, TopLooser.class);
    }

    public void getTrendingNews(MarketView view) {
        enqueue(api().getTrendingNews(), view, body -> {
            save(TRENDING, orEmpty(body.getData()));
            view.showTrending(orEmpty(body.getData()));
        });
    }

    public List<TrendingNew> getTrendingNews() {
        return loadList(TRENDING, TrendingNew.class);
    }

    public void getFeaturedStocks(MarketView view) {
        enqueue(api().getFeaturedStocks(), view, body -> {
            // Null data leaves the screen untouched, unlike commodities and currencies, whose data
            // goes through orEmpty first.
            if (body.getData() != null) view.showFeatureStocks(body.getData());
        });
    }

    public void getCommodities(MarketView view) {
        enqueue(api().getCommodities(), view, body -> view.showCommodities(orEmpty(body.getData())));
    }

    public void getCurrencies(MarketView view) {
        enqueue(api().getCurrencies(), view, body -> view.showCurrencies(orEmpty(body.getData())));
    }

    public void getShareDetails(String tickerId, ShareView view) {
        // The share details are passed on as they arrive, without a null check.
        enqueue(api().getShareDetails(tickerId), view, body -> view.showShareDetails(body.getData()));
    }
}
