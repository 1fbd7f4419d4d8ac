/*
 * Lists stock companies from StockViewModel in a RecyclerView and keeps bookmarks in memory.
 * onCreate binds the views, hands the adapter the bookmarks list, connects the search box's editor
 * action and the reload button, and calls reload. reload shows the progress bar and asks the view
 * model, whose answer comes back through showStocks.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StockTrackerAdapter;
import app.callbacks.StockView;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.viewmodel.StockViewModel;
import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ActivityStockTrackerBinding;

/** The stock tracker: the server's listed companies, searched by name; a company opens its share page, its bookmark marks it. */
public class StockTrackerActivity extends CustomAppCompatActivity implements StockView, StockTrackerAdapter.StockTrackerListener {
    public static int CLASS_INIT;
    public ActivityStockTrackerBinding binding;
    public com.tornevo.core.viewmodel.StockViewModel stockViewModel;
    /** The companies bookmarked on this screen (the adapter marks these). */
    public final List<StockTrackerDataModel> bookmarks = new ArrayList<>();
    public StockTrackerAdapter adapter;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_tracker);
        binding = new ActivityStockTrackerBinding(findViewById(android.R.id.content), findViewById(R.id.progress_bar), findViewById(R.id.search_input));
        stockViewModel = new ViewModelProvider(this).get(StockViewModel.class);
        adapter = new StockTrackerAdapter(this, bookmarks, true);
        RecyclerView list = findViewById(R.id.stock_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        binding.searchInput.setOnEditorActionListener(new app.listeners.EditorActionListener(this, 1));
        findViewById(R.id.stock_reload).setOnClickListener(new app.listeners.CourseOptionClickListener(this, 7));
        // Runs once at start, before any text has been typed.
        reload();
    }

    /** Fetches the companies again for the text in the search box (all of them when it is empty). */
    public void reload() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The text is trimmed, so "  abc " is searched as "abc"; the progress bar stays visible
        // until showStocks hides it.
        stockViewModel.getStockCompanies(binding.searchInput.getText().toString().trim(), this);
    }

    /** The stocks the last search delivered. */
    public List<StockTrackerDataModel> stocks;

    @Override
    public void showStocks(List<StockTrackerDataModel> stocks) {
        this.stocks = stocks;
        binding.progressBar.setVisibility(View.GONE);
        // A copy is submitted, so the list the adapter gets is a different object from stocks.
        adapter.differ.submitList(new ArrayList<>(stocks));
    }

    /** A company opens its share page. */
    @Override
    public void onCompanyClicked(StockTrackerDataModel stock) {
        // The company id goes in the "TICKER_ID" extra.
        startActivity(new Intent(this, ShareDetailPageActivity.class).putExtra("TICKER_ID", stock.getId()));
    }

    @Override
    public void onBookmarkChanged(boolean bookmarked, StockTrackerDataModel stock, boolean byUser) {
        // Removing before adding keeps at most one entry per company: bookmarking the same stock
        // again replaces it, and unbookmarking removes it; stocks are matched with the model's
        // equals.
        bookmarks.remove(stock);
        if (bookmarked) {
            bookmarks.add(stock);
        }
    }
}
