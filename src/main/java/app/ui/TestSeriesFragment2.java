/*
 * Lists test series with paging, search, pull-to-refresh and purchase. onViewCreated sets up the
 * view model, billing helper and adapter, and fetches the first page from position 0. A scroll
 * listener appends a null loading row and fetches the next page from the current item count,
 * guarded by isLoadingMore. Typing in the search box clears the adapter and refetches from 0 with
 * the query once it has three or more characters, or without a query when emptied. Results come
 * back through showTestSeries, which removes the loading row, drops series with no tests or PDFs
 * and appends the rest, while buy taps lead to the offline test form or to a payment dialog.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ClickHandler;
import app.adapter.TestSeriesAdapter;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.PaymentDialogBinding;
import app.callbacks.DiscountModelView;
import app.listeners.PaymentFlowActivity;
import app.callbacks.QuizSeriesView;
import app.callbacks.UrlView;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import app.ui.binding.NoNetworkBinding;
import app.prinovex.PaymentDialogHelper;
import app.prinovex.PlayBillingHelper;
import app.input.CourseRefreshListener;
import app.ui.binding.EmptyStateBinding;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TestSeriesFragment2 extends BaseFragment implements QuizSeriesView, TestSeriesAdapter.TestSeriesListener, DiscountModelView, UrlView {

    public MultiLayoutBinding binding;
    public TestSeriesViewModel viewModel;
    public TestSeriesAdapter adapter;
    /**
     * True from the moment a loading row is added until showTestSeries handles the next result; it
     * stops onScrolled from requesting another page in between.
     */
    public boolean isLoadingMore = false;
    /**
     * Offset used for the first page request.
     */
    public static final int DEFAULT_POSITION = 0;

    public PaymentDialogBinding paymentSheet;
    /**
     * Created once per view and handed to each PaymentDialogHelper built for a purchase.
     */
    public PlayBillingHelper purchaseHelper;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MultiLayoutBinding.inflateTestSeries(inflater);
        return binding.getContentLayout();
    }

    /**
     * Current search text, where empty means no filter; paging sends it only when the test pass
     * flow is on.
     */
    public String searchQuery = "";
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        purchaseHelper = new PlayBillingHelper(requireActivity(), this);
        // The host activity is cast to PaymentFlowActivity, so it must implement that interface or
        // this throws ClassCastException.
        adapter = new TestSeriesAdapter(this, (PaymentFlowActivity) getActivity(), this, this);
        ((RecyclerView) binding.offsetBuffer).setLayoutManager(new LinearLayoutManager(requireContext()));
        ((RecyclerView) binding.offsetBuffer).setAdapter(adapter);
        if (AppUtils.isTestPassFlowOn()) {
            ((RelativeLayout) binding.scratchMatrix).setVisibility(View.VISIBLE);
        }
        // Both branches fetch the same first page; this one also calls onNetworkError before the
        // fetch.
        if (AppUtils.hasStudyPass() || AppUtils.isTestPassFlowOn()) {
            onNetworkError();
            viewModel.fetchAllTestSeries(this, DEFAULT_POSITION, "");
        } else {
            viewModel.fetchAllTestSeries(this, DEFAULT_POSITION, "");
        }

        ((SwipeRefreshLayout) binding.inverseMatrix).setOnRefreshListener(new CourseRefreshListener(this, 16));

        ((RecyclerView) binding.offsetBuffer).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Nothing happens until AppUtils.isRecyclerNearEnd reports the list is near its
                // end.
                if (!AppUtils.isRecyclerNearEnd((RecyclerView) binding.offsetBuffer)) return;

                if (isLoadingMore) return;

                // A null item stands for the loading row at the end of the list
                adapter.items.add(null);
                // The count minus one is the position of the null row just added.
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
                isLoadingMore = true;
                // The query goes with the next page only when the test pass flow is on and a query
                // exists; otherwise paging fetches unfiltered.
                if (AppUtils.isTestPassFlowOn() && !searchQuery.equals("")) {
                    // The offset is the item count minus the loading row: 20 loaded items plus the
                    // null row give a count of 21 and an offset of 20.
                    viewModel.fetchAllTestSeries(TestSeriesFragment2.this, adapter.getItemCount() - 1, searchQuery);

                } else {
                    viewModel.fetchAllTestSeries(TestSeriesFragment2.this, adapter.getItemCount() - 1, "");

                }
            }
        });

        ((ImageView) binding.tempMatrix).setVisibility(View.GONE);
        ((EditText) binding.pointBuffer).setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        ((EditText) binding.pointBuffer).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box resets the query, hides the clear icon, empties the adapter and
                // reloads the unfiltered list from offset 0.
                if (s.toString().isEmpty()) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    ((ImageView) binding.tempMatrix).setFocusable(false);
                    searchQuery = "";
                    ((ImageView) binding.tempMatrix).setVisibility(View.GONE);
                    adapter.clearItems();
                    viewModel.fetchAllTestSeries(TestSeriesFragment2.this, 0, searchQuery);
                } else {
                    searchQuery = s.toString();
                    ((ImageView) binding.tempMatrix).setVisibility(View.VISIBLE);
                    // Shorter queries are stored but not sent: "ma" only updates searchQuery and
                    // shows the clear icon, while "mat" clears the list and reloads from offset 0.
                    if (s.length() >= 3) {
                        adapter.clearItems();
                        viewModel.fetchAllTestSeries(TestSeriesFragment2.this, 0, searchQuery);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ((ImageView) binding.tempMatrix).setOnClickListener(new ClickHandler(this, 7));
    }

    @Override
    public void showTestSeries(List<TestSeriesModel> testSeries) {
        ((SwipeRefreshLayout) binding.inverseMatrix).setRefreshing(false);
        onRetry();
        // The empty state appears only when the result is empty and the adapter holds nothing;
        // after paging the loading row keeps the count above 0, so execution falls through and the
        // row is still removed.
        if (AppUtils.isNullOrEmptyList(testSeries) && adapter.getItemCount() == 0) {
            ((SwipeRefreshLayout) binding.inverseMatrix).setRefreshing(false);
            ((EmptyStateBinding) binding.angleBuffer).getRoot().setVisibility(View.VISIBLE);
            ((RecyclerView) binding.offsetBuffer).setVisibility(View.GONE);
            ((NoNetworkBinding) binding.viewMatrix).getRoot().setVisibility(View.GONE);
            return;
        }

        ((RecyclerView) binding.offsetBuffer).setVisibility(View.VISIBLE);
        ((NoNetworkBinding) binding.viewMatrix).getRoot().setVisibility(View.GONE);

        // The last item is removed only when it is the loading row; a first page after clearItems
        // arrives with zero items, so nothing is removed.
        if (adapter.getItemCount() != 0 && adapter.items.get(adapter.getItemCount() - 1) == null) {
            // Drop the loading row added when the next page was requested
            adapter.items.remove(adapter.getItemCount() - 1);
            // After the removal, getItemCount() equals the removed row's former index, so the
            // correct position is notified.
            adapter.notifyItemRemoved(adapter.getItemCount());
        }
        // Reset only after a result is processed, which lets onScrolled request the next page
        // again.
        isLoadingMore = false;

        // Only series that contain at least one test or PDF are shown
        ArrayList<TestSeriesModel> visibleSeries = new ArrayList<>();
        for (TestSeriesModel model : testSeries) {
            int contentCount;
            // Counts arrive as numeric strings: totalTestTitle "3" with totaltestpdf "0" gives 3
            // and the series is kept, while null with "0" gives 0 and it is dropped; a non-numeric
            // value throws NumberFormatException.
            if (model.getTotalTestTitle() != null) {
                contentCount = Integer.parseInt(model.getTotalTestTitle());
            } else {
                contentCount = 0;
            }
            if (model.getTotaltestpdf() != null) {
                contentCount += Integer.parseInt(model.getTotaltestpdf());
            }
            if (contentCount > 0) {
                visibleSeries.add(model);
            }
        }
        adapter.items.addAll(visibleSeries);
        // The whole list is redrawn after the append rather than only the inserted range.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void showQuizSeries(QuizTestSeriesDataModel data) {

    }

    @Override
    public void showEmptyQuizSeries() {
        // An empty quiz result turns the view model's my-test-series flag off.
        viewModel.setMyTestSeries(false);
    }

    @Override
    public void showQuizList(List<QuizTestSeriesDataModel> quizlist) {

    }

    @Override
    public void showRetry() {
        onNetworkError();
    }

    @Override
    public void onBuyNowClicked(TestSeriesModel model) {
        // Only an offline test value of exactly "1" leads to the offline form; any other value,
        // including null or empty, goes to payment.
        if (!AppUtils.isNullOrEmpty(model.getOfflineTest()) && Objects.equals(model.getOfflineTest(), "1")) {
            // The series is stored on the view model first, because the activity is started with
            // no extras.
            viewModel.setOfflineTestSeries(model);
            startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
        } else {
            openPaymentDialogInApps(model);
        }
    }

    private void openPaymentDialogInApps(TestSeriesModel testSeriesModel) {

        // Builds the payment model from the series fields with fixed zero, empty and null
        // defaults; the price plan id comes from the prefs key "COURSE_SELECTED_PRICE_PLAN_ID",
        // and is empty when unset.
        DialogPaymentModel paymentDialogModel = new DialogPaymentModel(testSeriesModel.getId(),
                PurchaseType.TestSeries,
                testSeriesModel.getTitle(),
                testSeriesModel.getLogo(),
                testSeriesModel.getOfferPrice(),
                testSeriesModel.getPriceWithoutGst(),
                testSeriesModel.getPrice(),
                testSeriesModel.getPriceKicker(), 0, 0,
                "", null, "", null, false, null, null, prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, testSeriesModel.getTestPassCompulsory(), "0");

        // A fresh sheet binding is made on each purchase and kept in paymentSheet, so showDiscount
        // applies the discount to the sheet currently shown.
        paymentSheet = PaymentDialogBinding.inflate(getLayoutInflater());
        PaymentDialogHelper paymentDialogHelper = new PaymentDialogHelper(context, purchaseHelper);
        paymentDialogHelper.showPaymentOptions(paymentSheet, paymentDialogModel, customPaymentViewModel, this, this, null);

    }

    @Override
    public void showTestSeriesDetail(TestSeriesModel model) {
        viewModel.setHideSolution(false);
        viewModel.setSelectedTestSeries(model);
    }

    @Override
    public void dismissDialog() {
        // Switches the screen to the no-network view, hiding both the list and the empty state
        // after onRetry runs.
        onRetry();
        ((SwipeRefreshLayout) binding.inverseMatrix).setRefreshing(false);
        ((RecyclerView) binding.offsetBuffer).setVisibility(View.GONE);
        ((EmptyStateBinding) binding.angleBuffer).getRoot().setVisibility(View.GONE);
        ((NoNetworkBinding) binding.viewMatrix).getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        onRetry();
        // paymentSheet is still null if no payment dialog has been opened in this view, and is
        // passed to applyDiscount as it is.
        applyDiscount(paymentSheet, discountModel);
    }

    @Override
    public void hideLoading2() {
        onRetry();
    }

    @Override
    public void onSearchQuery(String discountCode) {
        // The code must be an integer string: "15" passes 15, while a non-numeric code throws
        // NumberFormatException.
        saveLead("View Demo", 3, Integer.parseInt(discountCode));

    }

    @Override
    public void showUrl(String url) {
        // No toast is shown when context is null.
        if (this.context != null) {
            Toast.makeText(context, url, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showUrlError(String message) {
        // Same null check as showUrl; the error message is shown as given.
        if (this.context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
