package com.tornevo.core.activity;

import app.callbacks.StockView;
import com.tornevo.core.model.StockTrackerDataModel;
import java.util.List;

import app.ui.binding.ActivityStockTrackerBinding;

public class StockTrackerActivity extends CustomAppCompatActivity implements StockView {
    public static int CLASS_INIT;
    public ActivityStockTrackerBinding binding;
    public com.tornevo.core.viewmodel.StockViewModel stockViewModel;
    public void reload() { }

    /** The stocks the last search delivered. */
    public List<StockTrackerDataModel> stocks;

    @Override
    public void showStocks(List<StockTrackerDataModel> stocks) {
        this.stocks = stocks;
    }
}
