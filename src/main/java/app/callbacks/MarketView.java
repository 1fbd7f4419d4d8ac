/*
 * Callbacks that deliver market data to the implementer: index figures, feature stocks, all
 * shares, top gainers and losers, trending items, commodities and currencies.
 */
package app.callbacks;

import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;

import java.util.List;

public interface MarketView extends ScreenView {
    /**
     * Sensex and feature stocks each arrive as one response model, while the other six callbacks
     * take lists.
     */
    void showSensex(SensexNiftyResponseModel sensexNiftyResponseModel);

    void showFeatureStocks(FeatureStocksDataModel featureStocksDataModel);

    void showAllShares(List<AllShareModel> allShareModelList);

    void showTopGainers(List<TopGainerX> topGainerXList);

    void showTrending(List<TrendingNew> trendingNewList);

    void showCommodities(List<CommoditiesModel> commoditiesModelList);

    void showCurrencies(List<CurrencyModel> currencyModelList);

    void showTopLosers(List<TopLooser> topLooserList);
}
