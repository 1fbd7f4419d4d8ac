/*
 * Shows test series with a purchase flow. onViewCreated builds the billing helper from the host
 * activity, which must be a PaymentFlowActivity; with a study pass it always fetches, otherwise it
 * shows the view model's cached list and fetches only when that cache is empty, and
 * swipe-to-refresh always fetches. showTestSeries builds a new adapter on every call, and
 * dismissDialog swaps the list for the no-network view. A buy tap either opens the offline test
 * form or shows payment options, keeping the inflated dialog in a field so showDiscount can later
 * apply a discount to it. The binding's views are cast at each use: secondView to the no-network
 * binding, thirdView to the list, fourthView to the swipe-refresh layout.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TestSeriesAdapter;
import app.callbacks.DiscountModelView;
import app.callbacks.OnOpenActivity;
import app.callbacks.QuizSeriesView;
import app.callbacks.UrlView;
import app.prinovex.PaymentDialogHelper;
import app.prinovex.PlayBillingHelper;
import app.prinovex.AppConfig;
import app.listeners.PaymentFlowActivity;
import app.ui.binding.LayoutBinding;
import app.ui.binding.PaymentDialogBinding;
import app.util.AppUtils;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.lets.learn.ajay.sir.R;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.NoNetworkBinding;
import org.jetbrains.annotations.NotNull;
import app.view.ViewFinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FreeTestSeriesFragment extends BaseFragment implements QuizSeriesView, TestSeriesAdapter.TestSeriesListener, DiscountModelView, UrlView {

    private LayoutBinding binding;
    public TestSeriesViewModel viewModel;
    private PlayBillingHelper helper;
    /**
     * Null until the first non-offline buy tap; each later tap replaces it.
     */
    private PaymentDialogBinding dialog;
    private boolean reloadRequested;

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        // The cast throws ClassCastException if the host activity is not a PaymentFlowActivity.
        helper = new PlayBillingHelper((PaymentFlowActivity) requireActivity(), this);

        //check whether "hasStudyPass" or not
        if(AppUtils.hasStudyPass()) {
            onNetworkError();

            viewModel.fetchFreeTestSeries(this);
        }
        else{
            // An empty cache starts a fetch, but the cached list, possibly still empty, is
            // rendered right away regardless; fetched results arrive later through showTestSeries.
            if(viewModel.getFreeTestSeries().isEmpty()){
                viewModel.fetchFreeTestSeries(this);
            }

            showTestSeries(viewModel.getFreeTestSeries());
        }
        ((SwipeRefreshLayout) binding.fourthView).setOnRefreshListener(()->{
            viewModel.fetchFreeTestSeries(this);
        });
    }

    @Override
    public void onBuyNowClicked(TestSeriesModel item) {
        // With the feature off, the tap only shows a toast and returns.
        if(AppConfig.isFeatureDisabled()){
            Toast.makeText(context,"This option isn't available",Toast.LENGTH_SHORT).show();
            return;
        }

        // Only an offline flag exactly equal to "1" takes the form path; the item is stored in the
        // view model before the form activity starts.
        if(!AppUtils.isNullOrEmpty(item.getOfflineTest()) && Objects.equals(item.getOfflineTest(),"1")){
            viewModel.setOfflineTestSeries(item);
           startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
        }
        else{
            // The price plan id comes from prefs and falls back to an empty string.
            DialogPaymentModel paymentModel = new DialogPaymentModel(
                    item.getId(),
                    PurchaseType.TestSeries,
                    item.getTitle(),
                    item.getLogo(),
                    item.getOfferPrice() ,
                    item.getPriceWithoutGst(),
                    item.getPrice(),
                    item.getPriceKicker(),
                    0,
                    0,
                    "",
                    null,"",null,
                    false,
                    null,null,
                    prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID",""),
                    "",
                    0,
                    "0",
                    "0"
            );
            // Inflated fresh on each tap, so showDiscount always works on the most recent dialog.
            dialog = PaymentDialogBinding.inflate(getLayoutInflater());

            PaymentDialogHelper dialogHelper = new PaymentDialogHelper(context,helper);

            dialogHelper.showPaymentOptions(dialog,paymentModel,customPaymentViewModel,this,this,null);
        }
    }

    @Override
    public void showTestSeries(@NotNull List<TestSeriesModel> list) {
        onRetry();
        ((RecyclerView) binding.thirdView).setVisibility(View.VISIBLE);
        ((NoNetworkBinding) binding.secondView).getRoot().setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.fourthView).setRefreshing(false);
        // Keeps series whose total title count parses to zero or more, so a count of "-1" is
        // dropped; a null or non-numeric count makes parseInt throw NumberFormatException.
        ArrayList<TestSeriesModel> finalList = new ArrayList<>();

        for(TestSeriesModel series : list){
            if(Integer.parseInt(series.getTotalTestTitle()) >= 0){
                finalList.add(series);
            }
        }
        // A new adapter is made on each call; the host activity must also implement
        // OnOpenActivity.
        TestSeriesAdapter testSeriesAdapter = new TestSeriesAdapter(finalList,this,(OnOpenActivity) getActivity(),this, this);

        ((RecyclerView) binding.thirdView).setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        ((RecyclerView) binding.thirdView).setAdapter(testSeriesAdapter);
        testSeriesAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTestSeriesDetail(@NotNull TestSeriesModel series) {
        // Clears the hide-solution flag before storing the selection, so a selection from this
        // list never carries a stale hidden state.
        viewModel.setHideSolution(false);
        viewModel.setSelectedTestSeries(series);
    }

    @Override
    public void showEmptyQuizSeries() {
        viewModel.setMyTestSeries(false);
    }

    @Override
    public void dismissDialog() {
        // Mirrors showTestSeries in reverse: stops the spinner, hides the list and shows the
        // no-network view.
        onRetry();
        ((SwipeRefreshLayout) binding.fourthView).setRefreshing(false);
        ((RecyclerView) binding.thirdView).setVisibility(View.GONE);
        ((NoNetworkBinding) binding.secondView).getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showRetry() {
        onNetworkError();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_free_test_series, null, false);
        // missingId always holds the id being looked up, so the exception names the first absent
        // view.
        int missingId = R.id.no_data_layout;
        View noDataView = ViewFinder.findChildViewById(view, R.id.no_data_layout);
        if (noDataView != null) {
            // Each sub-layout is bound to its own binding before the combined binding is built
            // from them.
            EmptyStateBinding noDataBinding = EmptyStateBinding.bind(noDataView);
            missingId = R.id.no_network_layout;
            View noNetworkView = ViewFinder.findChildViewById(view, R.id.no_network_layout);
            if (noNetworkView != null) {
                NoNetworkBinding noNetworkBinding = NoNetworkBinding.bind(noNetworkView);
                missingId = R.id.test_series_list;
                RecyclerView testSeriesList = (RecyclerView) ViewFinder.findChildViewById(view, R.id.test_series_list);
                if (testSeriesList != null) {
                    missingId = R.id.test_series_swipe_refresh;
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.test_series_swipe_refresh);
                    if (swipeRefresh != null) {
                        binding = new LayoutBinding((LinearLayout) view, noDataBinding, noNetworkBinding, testSeriesList, swipeRefresh, 10);
                        return binding.getLinearRoot();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void showDiscount(DiscountModel model) {
        onRetry();

        // Applies to the dialog from the latest buy tap, which is still null if none has been
        // inflated.
        applyDiscount(dialog,model);
    }

    @Override
    public void hideLoading2() {
        onRetry();
    }

    public void reloadFreeTestSeries() {
        reloadRequested = true;
        // Re-renders the cached list from the view model without fetching.
        showTestSeries(viewModel.getFreeTestSeries());
    }

    @Override
    public void onSearchQuery(String query) {
        // The query must be a whole number; "42" logs 42, while non-numeric text makes parseInt
        // throw NumberFormatException.
        saveLead("View Demo", 3,Integer.parseInt(query));
    }

    @Override
    public void showUrl(String url) {
        // With no context, as when the fragment is detached, the toast is skipped.
        if (context != null) {
            Toast.makeText(context, url, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showUrlError(String error) {
        if (context != null) {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showQuizList(List<QuizTestSeriesDataModel> list) {

    }

    @Override
    public void showQuizSeries(QuizTestSeriesDataModel model) {

    }
}
