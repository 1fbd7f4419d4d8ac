/*
 * Lists all test series with swipe-to-refresh and starts purchases from it. onViewCreated draws
 * whatever TestSeriesViewModel already holds, then fetches with this fragment as the
 * QuizSeriesView callback; onResume redraws from the view model again. A buy tap is stopped when
 * purchases are disabled, sent to an offline form when the series is flagged offline, and
 * otherwise opens a payment options dialog backed by a PlayBillingHelper made for the host
 * activity. The binding's fields are cast to the swipe layout, list, empty-state and no-network
 * views each time they are used.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.adapter.TestSeriesAdapter;
import app.callbacks.DiscountModelView;
import app.callbacks.QuizSeriesView;
import app.callbacks.TestSeriesHost;
import app.callbacks.UrlView;
import app.ui.binding.EmptyStateBinding;
import app.listeners.PaymentFlowActivity;
import app.prinovex.AppConfig;
import app.prinovex.PaymentDialogHelper;
import app.prinovex.PlayBillingHelper;
import app.logging.Logger2;
import app.ui.binding.NoNetworkBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.PaymentDialogBinding;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TestSeriesFragment5 extends BaseFragment implements QuizSeriesView, TestSeriesAdapter.TestSeriesListener, DiscountModelView, UrlView {

    public MultiLayoutBinding binding;
    public TestSeriesViewModel viewModel;
    /**
     * The constructor casts the host activity to PaymentFlowActivity, so any other host throws
     * ClassCastException in onViewCreated.
     */
    public PlayBillingHelper testSeriesDelegate;
    /**
     * Kept so showDiscount can apply a discount to the open dialog. It is null until the first buy
     * tap, and each tap replaces it.
     */
    public PaymentDialogBinding dialogBinding;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testSeriesDelegate = new PlayBillingHelper((PaymentFlowActivity) requireActivity(), this);
        showTestSeries(viewModel.getAllTestSeries());
        // The refresh listener below repeats this same call. The spinner is stopped later, in
        // showTestSeries or dismissDialog, not in the listener.
        viewModel.fetchAllTestSeries(this, 0, "");
        ((SwipeRefreshLayout) binding.inverseMatrix).setOnRefreshListener(() -> {
            viewModel.fetchAllTestSeries(this, 0, "");
        });
    }

    @Override
    public void onBuyNowClicked(TestSeriesModel testSeries) {

        if(AppConfig.isPurchaseDisabled()){
            Toast.makeText(context,"This option isn't available",Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the exact string "1" leads to the offline form; null, empty or any other value goes
        // on to payment.
        if (!AppUtils.isNullOrEmpty(testSeries.getOfflineTest()) && Objects.equals(testSeries.getOfflineTest(), "1")) {
            // The series is stored on the view model before the form starts.
            viewModel.setOfflineTestSeries(testSeries);
            startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
            return;
        }

        // The price plan id comes from the stored COURSE_SELECTED_PRICE_PLAN_ID and is "" when
        // unset.
        DialogPaymentModel paymentModel = new DialogPaymentModel(testSeries.getId(), PurchaseType.TestSeries, testSeries.getTitle(), testSeries.getLogo(), testSeries.getOfferPrice(), testSeries.getPriceWithoutGst(), testSeries.getPrice(), testSeries.getPriceKicker(), 0, 0, "", null, "", null, false, null, null, prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, "0", "0");
        dialogBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        new PaymentDialogHelper(context, testSeriesDelegate).showPaymentOptions(dialogBinding, paymentModel, customPaymentViewModel, this, this, null);

    }

    /**
     * Stops the spinner, hides the list and the empty state, and shows the no-network layout.
     */
    @Override
    public void dismissDialog() {
        Logger2.log("setLayoutForNoConnection");
        ((SwipeRefreshLayout) binding.inverseMatrix).setRefreshing(false);
        ((RecyclerView) binding.offsetBuffer).setVisibility(View.GONE);
        ((EmptyStateBinding) binding.angleBuffer).getRoot().setVisibility(View.GONE);
        ((NoNetworkBinding) binding.viewMatrix).getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Writes into dialogBinding, so it depends on a buy tap having inflated the dialog first.
     */
    @Override
    public void showDiscount(DiscountModel discountModel) {
        onRetry();
        applyDiscount(dialogBinding, discountModel);
    }

    @Override
    public void hideLoading2() {
        onRetry();

    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.log("onResume");
        showTestSeries(viewModel.getAllTestSeries());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        binding = MultiLayoutBinding.inflateTestSeries(inflater);
        return binding.getContentLayout();
    }

    @Override
    public void showTestSeries(List<TestSeriesModel> testSeries) {
        Logger2.log("setTestSeries");
        // An empty list shows the empty state; a null list throws here.
        if (testSeries.size() == 0) {
            ((SwipeRefreshLayout) binding.inverseMatrix).setRefreshing(false);
            ((EmptyStateBinding) binding.angleBuffer).getRoot().setVisibility(View.VISIBLE);
            ((RecyclerView) binding.offsetBuffer).setVisibility(View.GONE);
            ((NoNetworkBinding) binding.viewMatrix).getRoot().setVisibility(View.GONE);
        } else {
            ((RecyclerView) binding.offsetBuffer).setVisibility(View.VISIBLE);
            ((NoNetworkBinding) binding.viewMatrix).getRoot().setVisibility(View.GONE);
            ((SwipeRefreshLayout) binding.inverseMatrix).setRefreshing(false);

            List<TestSeriesModel> myTestSeries = new ArrayList<>();
            int numTests;
            int pdfCount;
            int totalTestSeries;

            for (TestSeriesModel testSeries1 : testSeries) {
                if (testSeries1.getId().equals("18") || testSeries1.getId().equals("19") || testSeries1.getId().equals("20")) {
                    numTests = 0;
                    pdfCount = 0;
                    totalTestSeries = 0;
                    if (testSeries1.getTotalTestTitle() != null) {
                        numTests = Integer.parseInt(testSeries1.getTotalTestTitle());
                        totalTestSeries += numTests;
                    }
                    if (testSeries1.getTotaltestpdf() != null) {
                        pdfCount = Integer.parseInt(testSeries1.getTotaltestpdf());
                        totalTestSeries += pdfCount;
                    }
                    if (totalTestSeries > 0) {
                        myTestSeries.add(testSeries1);
                    }
                }
            }

            // Each call creates a new adapter. The host activity must implement TestSeriesHost or
            // the cast throws.
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new TestSeriesAdapter(this, (TestSeriesHost) getActivity(), this, null);
            ((RecyclerView) binding.offsetBuffer).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            ((RecyclerView) binding.offsetBuffer).setAdapter(adapter);
            ((TestSeriesAdapter) adapter).notifyDataSetChanged();
        }
    }

    /**
     * Records the selection and clears the hide-solution flag on the view model.
     */
    @Override
    public void showTestSeriesDetail(TestSeriesModel testSeries) {
        viewModel.setSelectedTestSeries(testSeries);
        viewModel.setHideSolution(false);
    }

    @Override
    public void showQuizSeries(QuizTestSeriesDataModel testSeries) {

    }

    @Override
    public void showQuizList(List<QuizTestSeriesDataModel> list) {

    }

    /**
     * Clears the my-test-series flag on the view model.
     */
    @Override
    public void showEmptyQuizSeries() {
        viewModel.setMyTestSeries(false);
    }

    /**
     * name is parsed as an int, so a non-numeric value throws NumberFormatException.
     */
    @Override
    public void onSearchQuery(String name) {
        saveLead("View Demo", 3, Integer.parseInt(name));
    }

    @Override
    public void showRetry() {
        onNetworkError();
    }


    @Override
    public void showUrl(String url) {
        // Both toasts are skipped when the fragment is detached and context is null.
        if (context != null) {
            Toast.makeText(context, url, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showUrlError(String errorMessage) {
        if (context != null) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
