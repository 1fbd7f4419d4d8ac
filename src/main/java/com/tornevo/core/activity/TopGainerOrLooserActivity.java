/*
 * Shows one of two market lists, gainers or losers, chosen once from the "title" extra, each with
 * its own adapter. Both adapters are built, but only the chosen one goes to showList. The load
 * methods first show any list already held in SensexDataViewModel, then ask for a fresh one, which
 * arrives in showTopGainers or showTopLosers. A tapped row opens the share detail screen with its
 * ticker id.
 */
package com.tornevo.core.activity;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.TopGainersAdapter;
import app.adapter.TopLooserAdapter;
import app.callbacks.MarketView;
import app.util.AppUtils;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.viewmodel.SensexDataViewModel;
import java.util.List;

/** The whole list of the server's top gainers ("title" "Top Gainers") or top losers (any other title); a row opens its share. */
public class TopGainerOrLooserActivity extends CustomAppCompatActivity implements MarketView, TopGainersAdapter.TopGainerListener,
        TopLooserAdapter.OnLooserClickListener {
    public static int INITIAL_VALUE;
    public Object listType;
    public SensexDataViewModel viewModel;
    public TopGainersAdapter gainersAdapter;
    public TopLooserAdapter losersAdapter;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, which is not "Top Gainers", so the screen then shows losers.
        listType = getIntent().getStringExtra("title");
        viewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);
        gainersAdapter = new TopGainersAdapter(this, this, false);
        losersAdapter = new TopLooserAdapter(this, this, false);
        boolean gainers = "Top Gainers".equals(listType);
        showList(gainers ? gainersAdapter : losersAdapter, new app.input.CourseRefreshListener(this, 13));
        if (gainers) {
            // false marks a first load, so any cached gainers can show at once.
            loadTopGainers(false);
        } else {
            loadTopLosers(false);
        }
    }

    /** Fetches the gainers; on a first load the last fetched ones show until the answer comes. */
    public void loadTopGainers(boolean refresh) {
        // For example, on a first load with 5 cached gainers, those 5 show now and the answer
        // replaces them. With refresh true or an empty cache, the adapter keeps what it had until
        // the answer comes.
        if (!refresh && !AppUtils.isNullOrEmptyList(viewModel.getTopGainers())) {
            gainersAdapter.setItems(viewModel.getTopGainers());
        }
        // The list is fetched every time, cached or not. This overload takes the callback, unlike
        // the getter above.
        viewModel.getTopGainers(this);
    }

    /** Fetches the losers; on a first load the last fetched ones show until the answer comes. */
    public void loadTopLosers(boolean refresh) {
        // Same rule as for gainers: cached losers show only on a first load, before the fetch
        // below.
        if (!refresh && !AppUtils.isNullOrEmptyList(viewModel.getTopLoosers())) {
            losersAdapter.setLooserList(viewModel.getTopLoosers());
        }
        viewModel.getTopLoosers(this);
    }

    @Override
    public void showTopGainers(List<TopGainerX> gainers) {
        gainersAdapter.setItems(gainers);
        // The items are set first either way; an empty answer then switches the list to its empty
        // state.
        showListState(gainers.isEmpty());
    }

    @Override
    public void showTopLosers(List<TopLooser> losers) {
        losersAdapter.setLooserList(losers);
        showListState(losers.isEmpty());
    }

    @Override
    public void onTopGainerClick(TopGainerX gainer) {
        // Gainers and losers open the same detail screen, keyed by TICKER_ID.
        startActivity(new Intent(this, ShareDetailPageActivity.class).putExtra("TICKER_ID", gainer.getTicker_id()));
    }

    @Override
    public void onLooserClick(TopLooser looser) {
        startActivity(new Intent(this, ShareDetailPageActivity.class).putExtra("TICKER_ID", looser.getTicker_id()));
    }

    // The other market blocks are not fetched by this screen.
    @Override
    public void showSensex(SensexNiftyResponseModel sensex) {
        // not fetched here
    }

    @Override
    public void showFeatureStocks(FeatureStocksDataModel stocks) {
        // not fetched here
    }

    @Override
    public void showAllShares(List<AllShareModel> shares) {
        // not fetched here
    }

    @Override
    public void showTrending(List<TrendingNew> news) {
        // not fetched here
    }

    @Override
    public void showCommodities(List<CommoditiesModel> commodities) {
        // not fetched here
    }

    @Override
    public void showCurrencies(List<CurrencyModel> currencies) {
        // not fetched here
    }
}
