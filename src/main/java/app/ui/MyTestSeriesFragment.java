/*
 * Lists the user's test series and starts buying one. onCreateView builds a CourseBinding from
 * four required child views and throws if any is missing. onViewCreated creates the billing helper
 * and the view model, then loads the series, passing the fragment to fetchMyTestSeries as its
 * callback target. showTestSeries keeps only series with at least one test or PDF. dismissDialog
 * switches to the no-network layout. showDiscount updates the payment sheet that onBuyNowClicked
 * last opened.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TestSeriesAdapter;
import app.callbacks.DiscountModelView;
import app.callbacks.QuizSeriesView;
import app.callbacks.StringView;
import app.callbacks.TestSeriesHost;
import app.callbacks.UrlView;
import app.ui.binding.EmptyStateBinding;
import app.listeners.PaymentFlowActivity;
import app.prinovex.AppConfig;
import app.prinovex.PaymentDialogHelper;
import app.prinovex.PlayBillingHelper;
import app.ui.binding.NoNetworkBinding;
import app.ui.binding.CourseBinding;
import app.ui.binding.PaymentDialogBinding;
import app.util.AppUtils;
import app.view.ViewFinder;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyTestSeriesFragment extends BaseFragment implements QuizSeriesView, TestSeriesAdapter.TestSeriesListener, DiscountModelView, UrlView {

    public TestSeriesViewModel viewModel;
    /**
     * Set to this in onViewCreated, then passed to the view model and the adapter.
     */
    public MyTestSeriesFragment self;
    /**
     * Replaced on each purchase click, so a discount goes to the most recently opened sheet.
     */
    public PaymentDialogBinding paymentSheet;
    public PlayBillingHelper paymentHelper;
    public CourseBinding binding;
    private boolean refreshRequested;

    public MyTestSeriesFragment() {
    }

    public MyTestSeriesFragment(TestSeriesHost host) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_test_series, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // Tracks the view being looked up so a missing one can be named in the error
        int id = R.id.no_data_layout;
        View noDataView = ViewFinder.findChildViewById(view, R.id.no_data_layout);
        if (noDataView != null) {
            EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(noDataView);
            id = R.id.no_network_layout;
            View noNetworkView = ViewFinder.findChildViewById(view, R.id.no_network_layout);
            if (noNetworkView != null) {
                NoNetworkBinding noNetworkBinding = NoNetworkBinding.bind(noNetworkView);
                id = R.id.test_series_list;
                RecyclerView testSeriesList = (RecyclerView) ViewFinder.findChildViewById(view, R.id.test_series_list);
                if (testSeriesList != null) {
                    id = R.id.test_series_swipe_refresh;
                    SwipeRefreshLayout swipeRefresh =
                            (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.test_series_swipe_refresh);
                    if (swipeRefresh != null) {
                        binding = new CourseBinding(layout, layout, emptyStateBinding, noNetworkBinding,
                                testSeriesList, swipeRefresh, 11);
                        return binding.getConstraintRoot();
                    }
                }
            }
        }
        // Reached only after a lookup returns null. id then holds that view's ID, so a missing
        // test_series_list gives a message naming test_series_list.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        self = this;
        // Throws ClassCastException if the hosting activity is not a PaymentFlowActivity.
        paymentHelper = new PlayBillingHelper((PaymentFlowActivity) getActivity(), this);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        // With a study pass the list is always fetched again. Without one, the view model's cached
        // list is reused and fetched only when empty. That list, which may be empty, is shown at
        // once.
        if (AppUtils.hasStudyPass()) {
            onNetworkError();
            viewModel.fetchMyTestSeries(self);
        } else {
            if (viewModel.getMyTestSeries().isEmpty())
                viewModel.fetchMyTestSeries(self);
            showTestSeries(viewModel.getMyTestSeries());
        }

        ((SwipeRefreshLayout) binding.testSeriesSwipeRefresh).setOnRefreshListener(new TestSeriesRefreshListener(this, 1));
    }

    @Override
    public final void onSearchQuery(String query) {
        // The query must be numeric text, or Integer.parseInt throws NumberFormatException.
        saveLead("View Demo", 3, Integer.parseInt(query));
    }

    @Override
    public final void onBuyNowClicked(TestSeriesModel testSeries) {
        // While the feature is disabled, a toast is shown and no purchase flow starts.
        if (AppConfig.isFeatureDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }

        // Every offlineTest value except "1", including null or empty, opens the payment dialog. A
        // value of "1" stores the series in the view model and opens the offline test form.
        if (AppUtils.isNullOrEmpty(testSeries.getOfflineTest()) || !Objects.equals(testSeries.getOfflineTest(), "1")) {
            // The price plan ID comes from preferences and falls back to an empty string when none
            // was saved.
            DialogPaymentModel paymentModel = new DialogPaymentModel(testSeries.getId(), PurchaseType.TestSeries,
                    testSeries.getTitle(), testSeries.getLogo(), testSeries.getOfferPrice(),
                    testSeries.getPriceWithoutGst(), testSeries.getPrice(), testSeries.getPriceKicker(), 0, 0, "",
                    null, "", null, false, null, null,
                    prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0,
                    testSeries.getTestPassCompulsory(), "0");

            paymentSheet = PaymentDialogBinding.inflate(getLayoutInflater());
            PaymentDialogHelper paymentDialogHelper = new PaymentDialogHelper(context, paymentHelper);
            paymentDialogHelper.showPaymentOptions(paymentSheet, paymentModel, customPaymentViewModel, this, this, null);

            return;
        }
        viewModel.setOfflineTestSeries(testSeries);
        startActivity(new Intent(getActivity(), OfflineTestFormActivity.class));
    }

    @Override
    public final void showEmptyQuizSeries() {
        // Changes no views here; it only records the state through setMyTestSeries(true).
        viewModel.setMyTestSeries(true);
    }

    @Override
    public final void showTestSeries(List<TestSeriesModel> testSeries) {
        onRetry();
        ((NoNetworkBinding) binding.no_network_layout).getRoot().setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.testSeriesSwipeRefresh).setRefreshing(false);
        // The choice depends on the view model's flag, not on whether the list passed in is empty.
        // When the flag is false, the empty state replaces the list.
        if (viewModel.isMyTestSeriesPresent()) {
            ((RecyclerView) binding.testSeriesList).setVisibility(View.VISIBLE);
            ((NoNetworkBinding) binding.no_network_layout).getRoot().setVisibility(View.GONE);
            ((SwipeRefreshLayout) binding.testSeriesSwipeRefresh).setRefreshing(false);
            ArrayList<TestSeriesModel> myTestSeries = new ArrayList<>();
            for (TestSeriesModel testSeriesModel : testSeries) {
                // Test and PDF counts arrive as strings and null counts are skipped. Title "3"
                // with a null PDF count gives 3, so the series is kept. "0" and "0" give 0, so it
                // is dropped. Non-numeric text throws NumberFormatException.
                int totalTests = 0;
                if (testSeriesModel.getTotalTestTitle() != null) {
                    totalTests += Integer.parseInt(testSeriesModel.getTotalTestTitle());
                }
                if (testSeriesModel.getTotaltestpdf() != null) {
                    totalTests += Integer.parseInt(testSeriesModel.getTotaltestpdf());
                }
                if (totalTests > 0) {
                    myTestSeries.add(testSeriesModel);
                }
            }
            // A new adapter is built on each call. requireContext() must implement StringView, or
            // the cast throws ClassCastException.
            TestSeriesAdapter adapter =
                    new TestSeriesAdapter(myTestSeries, this, ((StringView) requireContext()), self, this);
            ((RecyclerView) binding.testSeriesList).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            ((RecyclerView) binding.testSeriesList).setAdapter(adapter);
            adapter.notifyDataSetChanged();
            return;
        }
        ((EmptyStateBinding) binding.primaryView).getRoot().setVisibility(View.VISIBLE);
        ((RecyclerView) binding.testSeriesList).setVisibility(View.GONE);
    }

    @Override
    public final void showTestSeriesDetail(TestSeriesModel testSeries) {
        // Only updates view model state: solutions are marked as not hidden and the series is
        // stored as selected. No navigation happens here.
        viewModel.setHideSolution(false);
        viewModel.setSelectedTestSeries(testSeries);
    }

    @Override
    public final void showUrl(String url) {
        // Both URL callbacks show their text only while the fragment still has a context.
        if (context != null)
            Toast.makeText(context, url, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showUrlError(String msg) {
        if (context != null)
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void dismissDialog() {
        // Network-failure state: the no-network layout is shown, and the list and empty state are
        // hidden.
        onRetry();
        ((SwipeRefreshLayout) binding.testSeriesSwipeRefresh).setRefreshing(false);
        ((RecyclerView) binding.testSeriesList).setVisibility(View.GONE);
        ((NoNetworkBinding) binding.no_network_layout).getRoot().setVisibility(View.VISIBLE);
        ((EmptyStateBinding) binding.primaryView).getRoot().setVisibility(View.GONE);
    }

    @Override
    public final void showDiscount(DiscountModel discountModel) {
        onRetry();
        applyDiscount(paymentSheet, discountModel);
    }

    @Override
    public final void showQuizSeries(QuizTestSeriesDataModel quizTestSeries) {

    }

    @Override
    public final void showQuizList(List<QuizTestSeriesDataModel> quizTestSeriesDataModels) {

    }

    @Override
    public final void hideLoading2() {
        // These two callbacks just forward to the base fragment's onRetry and onNetworkError.
        onRetry();
    }

    @Override
    public final void showRetry() {
        onNetworkError();
    }

    public final void onRetry2() {
        // Redisplays the view model's cached list without fetching again.
        refreshRequested = true;
        showTestSeries(viewModel.getMyTestSeries());
    }
}
