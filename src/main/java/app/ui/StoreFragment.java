/*
 * Lists store products in one column or, when the loaded app config sets GRID_LAYOUT_IN_STORE to
 * "1", in a two-column grid. onViewCreated builds the view models and adapter. It then asks
 * StoreViewModel either for the category listing named in the arguments or, if that throws, for
 * the first page of all products. The view model answers through the ProductView methods:
 * showProductList merges new items and ends a pending page load, and showProductsEmpty closes the
 * activity. Scrolling near the end adds a loading footer and requests the next page until one
 * comes back empty.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StoreProductAdapter;
import app.callbacks.BaseMarkerView;
import app.callbacks.ProductView;
import app.prinovex.AppConfig;
import app.util.AppUtils;
import app.util.DimensionUtils;
import app.util.GridSpacingDecoration;

import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.lets.learn.ajay.sir.R;

import app.ui.binding.UpSellDialogBinding;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.NoNetworkBinding;
import kotlin.jvm.internal.Intrinsics;
import app.view.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public class StoreFragment extends BaseFragment implements ProductView, BaseMarkerView {

    public UpSellDialogBinding binding;
    public Context context5;
    public StoreProductAdapter productAdapter;
    public StoreViewModel storeViewModel;
    public DashboardViewModel dashboardViewModel3;
    public boolean isLoadingMore = false;
    private boolean noMoreProducts;
    public boolean useGridLayout;

    public StoreFragment() {
        // The grid is chosen only when the config has loaded and the value equals "1"; in every
        // other case, including before the config loads, the list is linear.
        useGridLayout = AppConfig.instance.isConfigLoaded()
                && Intrinsics.areEqual("1", AppConfig.instance.getConfig().getStudyMaterial().getGRID_LAYOUT_IN_STORE());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store, null, false);
        // id of the view being looked up, reported when it is missing
        int missingId = R.id.no_data_layout;
        // Each required view is looked up in turn, with missingId updated first, so the exception
        // names the first absent one, from no_data_layout through to storeRecycler.
        View noDataView = ViewFinder.findChildViewById(view, R.id.no_data_layout);
        if (noDataView != null) {
            EmptyStateBinding noDataBinding = EmptyStateBinding.bind(noDataView);
            missingId = R.id.no_network_layout;
            View noNetworkView = ViewFinder.findChildViewById(view, R.id.no_network_layout);
            if (noNetworkView != null) {
                NoNetworkBinding noNetworkBinding = NoNetworkBinding.bind(noNetworkView);
                missingId = R.id.store_heading;
                TextView heading = (TextView) ViewFinder.findChildViewById(view, R.id.store_heading);
                if (heading != null) {
                    missingId = R.id.storeRecycler;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.storeRecycler);
                    if (recyclerView != null) {
                        binding = new UpSellDialogBinding((RelativeLayout) view, noDataBinding, noNetworkBinding, heading, recyclerView, 10);
                        return binding.getRoot();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // context5 is held only between onAttach and onDetach; onViewCreated relies on it and runs
        // while the fragment is attached.
        context5 = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context5 = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes both view models to this fragment rather than to the
        // activity.
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        dashboardViewModel3 = new ViewModelProvider(this).get(DashboardViewModel.class);

        if(useGridLayout){
            binding.recyclerView.setLayoutManager(new GridLayoutManager(context5, 2));
            // Two columns with zero spacing, since 0 dp converts to 0 px.
            binding.recyclerView.addItemDecoration(new GridSpacingDecoration(2, DimensionUtils.dpToPx(context5, 0)));
        }
        else {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context5));
        }
        binding.recyclerView.setHasFixedSize(true);
        productAdapter = new StoreProductAdapter(context5, this, this);

        binding.recyclerView.setAdapter(productAdapter);
        // Both paging flags are reset each time the view is created, before the first request.
        isLoadingMore = false;
        noMoreProducts = false;

        try {
            // If getArguments returns null or any call in this block throws, the catch falls back
            // to fetching all products from offset 0.
            String category = getArguments().getString("category");
            String subCategory = getArguments().getString("subCategory");
            storeViewModel.getNewBooks(this, category, subCategory);
            // The category call takes no offset: its one reply is the whole listing, so no
            // further page is asked for.
            noMoreProducts = true;
        } catch (Exception e)
        {
            storeViewModel.fetchProducts(this, 0, true);
        }

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // isLoadingMore set here and cleared in showProductList keeps one page request in
                // flight at a time.
                if (AppUtils.isRecyclerNearEnd(binding.recyclerView)) {
                    if (!isLoadingMore && !noMoreProducts) {
                        // a null item stands for the loading footer
                        productAdapter.products.add(null);
                        isLoadingMore = true;
                        // The offset equals the number of real products: 20 products plus the
                        // footer give a count of 21, so 20 is sent.
                        storeViewModel.fetchProducts(StoreFragment.this, productAdapter.getItemCount() - 1, false);
                    }

                }
            }
        });
    }

    @Override
    public void showProductList(List<ProductDataItem> datumList) {

        // An empty reply counts as "no data" only while nothing is shown yet; an empty later page
        // only removes the footer.
        if (AppUtils.isNullOrEmptyList(datumList) && productAdapter.getItemCount() == 0) {
            ((EmptyStateBinding) binding.noDataBinding).getRoot().setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            ((EmptyStateBinding) binding.noDataBinding).getRoot().setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            if (productAdapter.getItemCount() != 0) {
                // drop the loading footer added before the page request
                productAdapter.products.remove(productAdapter.getItemCount() - 1);
                // An empty later page is the end of the list; no further page is asked for.
                if (AppUtils.isNullOrEmptyList(datumList))
                    noMoreProducts = true;
                isLoadingMore = false;
            }
            List<ProductDataItem> list = productAdapter.products;
            List<ProductDataItem> items = new ArrayList<>();
            // Products already in the adapter, compared with equals through contains, are skipped,
            // so a repeated page adds nothing twice.
            for (ProductDataItem product : datumList) {
                if (!list.contains(product)) {
                    items.add(product);
                }
            }
            productAdapter.products.addAll(items);
            // notifyDataSetChanged redraws every row, which also covers the removed footer.
            productAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void setProductLoading(boolean isLoading) {

    }

    @Override
    public void showProductsEmpty() {
        // An empty store closes the whole hosting activity instead of showing the empty state.
        getActivity().finish();
    }

    @Override
    public void showProductStatus(Boolean status, String message) {

    }
}
