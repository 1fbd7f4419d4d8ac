/*
 * Runs a store search on the device. searchStore asks StoreViewModel for the products, passing
 * this activity as the ProductView. The callbacks that come back filter by title, fill the list,
 * and hide it while loading. Only the title is matched, and the query is read from the input each
 * time a product list arrives.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.EditText;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.StoreProductAdapter;
import app.callbacks.ProductView;
import app.listeners.ClickRouter;
import app.listeners.CourseOptionClickListener;
import app.listeners.EditorActionListener;
import app.util.AppUtils;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.viewmodel.StoreViewModel;
import java.util.ArrayList;
import java.util.List;

/** Searches the store: the products whose title holds the typed words, each opening its detail. */
public class StoreSearchActivity extends CustomAppCompatActivity implements ProductView {
    public static int CLASS_INIT;
    public EditText searchInput;
    public RecyclerView results;

    /** Fetches the store's products from start and lists those the search names. */
    public void searchStore(int a0) {
        AppUtils.hideKeyboard(this);
        // Results arrive later through showProductList, showProductsEmpty and setProductLoading,
        // because this activity is passed as the callback.
        new ViewModelProvider(this).get(StoreViewModel.class).fetchProducts(this, a0, true);
    }

    /** Which store items the search lists. */
    public int filterMode;

    /**
     * Only stores the mode; nothing in this class reads filterMode.
     */
    public void setFilterMode(int mode) {
        filterMode = mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_search);
        searchInput = findViewById(R.id.store_search_input);
        results = findViewById(R.id.store_search_list);
        results.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.store_search_back).setOnClickListener(new CourseOptionClickListener(this, 8));
        findViewById(R.id.store_search_all).setOnClickListener(new ClickRouter(this, 25));
        // The back button, the all button and the keyboard action each get a listener object
        // holding this activity and a different number.
        searchInput.setOnEditorActionListener(new EditorActionListener(this, 2));
    }

    @Override
    public void showProductList(List<ProductDataItem> products) {
        List<ProductDataItem> found = new ArrayList<>();
        for (ProductDataItem product : products) {
            // Matching ignores case and outer spaces: "  Algebra " becomes "algebra" and matches
            // the title "Basic Algebra II". A blank input keeps every product.
            String words = searchInput.getText().toString().trim().toLowerCase();
            // Null products are skipped, and String.valueOf keeps a null title from throwing.
            if (product != null && String.valueOf(product.getTitle()).toLowerCase().contains(words)) found.add(product);
        }
        // A new adapter is built every time, so an empty result also clears the previous rows.
        results.setAdapter(new StoreProductAdapter(found, this));
        // An empty result shows the toast on top of the cleared list.
        if (found.isEmpty()) showProductsEmpty();
    }

    @Override
    public void showProductsEmpty() {
        showToast(getString(R.string.no_results_found));
    }

    /** The results give way while the store's products load, as the store's list does. */
    @Override
    public void setProductLoading(boolean loading) {
        // GONE rather than INVISIBLE, so the list gives up its space while loading.
        results.setVisibility(loading ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    @Override
    public void showProductStatus(Boolean success, String message) {
    }
}
