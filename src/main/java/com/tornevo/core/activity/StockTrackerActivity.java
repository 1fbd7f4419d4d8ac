package com.tornevo.core.activity;

import app.callbacks.StockView;
import app.ui.binding.ActivityStockTrackerBinding;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.viewmodel.StockViewModel;
import java.util.ArrayList;
import java.util.List;

public class StockTrackerActivity extends CustomAppCompatActivity implements StockView {
    public static int CLASS_INIT;
    public ActivityStockTrackerBinding binding;
    public StockViewModel stockViewModel;
    /** The companies of the last search. */
    public final List<StockTrackerDataModel> stocks = new ArrayList<>();
    public void reload() { }

    @Override
    public void showStocks(List<StockTrackerDataModel> stocks) {
        this.stocks.clear();
        this.stocks.addAll(stocks);
        if (binding != null) binding.progressBar.setVisibility(android.view.View.GONE);
    }
}
