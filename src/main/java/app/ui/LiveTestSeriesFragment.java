/*
 * Lists live test series, lets the user buy one and reacts to callbacks from the view model.
 * onViewCreated creates a PlayBillingHelper on the host activity and a TestSeriesViewModel. It
 * then either always fetches the list or shows the cached list and fetches only when it is empty.
 * onResume redraws from the same cache. The view model reports back through the QuizSeriesView,
 * DiscountModelView and UrlView methods, and the adapter calls onBuyNowClicked and
 * showTestSeriesDetail. The payment sheet binding made for a purchase is kept in a field, so a
 * later discount can be written into it.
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
import app.callbacks.QuizSeriesView;
import app.callbacks.StringView;
import app.callbacks.UrlView;
import app.listeners.PaymentFlowActivity;
import app.prinovex.AppConfig;
import app.prinovex.PaymentDialogHelper;
import app.prinovex.PlayBillingHelper;
import app.input.CourseRefreshListener;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import timber.log.Timber;

public class LiveTestSeriesFragment extends BaseFragment implements QuizSeriesView, TestSeriesAdapter.TestSeriesListener, DiscountModelView, UrlView {
    public RecyclerView recyclerView;
    public TestSeriesViewModel viewModel;
    public LinearLayout noNetworkLayout;
    public SwipeRefreshLayout swipeRefresh;
    public PlayBillingHelper purchaseHelper;
    public LiveTestSeriesFragment self;
    /**
     * Set on each purchase attempt and read by showDiscount, so a discount that arrives before any
     * purchase would be applied to null.
     */
    public PaymentDialogBinding paymentSheet;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_test_series, container, false);
        recyclerView = view.findViewById(R.id.test_series_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        swipeRefresh = view.findViewById(R.id.test_series_swipe_refresh);

        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        self = this;
        // The cast requires the host activity to be a PaymentFlowActivity.
        purchaseHelper = new PlayBillingHelper((PaymentFlowActivity) requireActivity(), this);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // With a study pass, the list is always fetched anew. Without one, the cached list is
        // shown at once and is fetched only when empty.
        if (AppUtils.hasStudyPass()) {
            onNetworkError();
            viewModel.fetchLiveTestSeries(self);
        } else {
            // The list shown on the next line may still be empty; the fetched result arrives later
            // through the callbacks.
            if (viewModel.getLiveTestSeries().isEmpty()) viewModel.fetchLiveTestSeries(self);
            showTestSeries(viewModel.getLiveTestSeries());
        }
        swipeRefresh.setOnRefreshListener(new CourseRefreshListener(this, 27));
    }

    @Override
    public final void onResume() {
        super.onResume();
        showTestSeries(viewModel.getLiveTestSeries());
    }

    @Override
    public final void onBuyNowClicked(TestSeriesModel item) {
        // When AppConfig disables purchases, only a toast is shown and no payment starts.
        if (AppConfig.isPurchaseDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else {
            // An item whose offline-test flag is "1" skips payment: it is stored in the view model
            // and the offline form activity opens.
            if (!AppUtils.isNullOrEmpty(item.getOfflineTest()) && Objects.equals(item.getOfflineTest(), "1")) {
                viewModel.setOfflineTestSeries(item);
                startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
                return;
            }
            // The price plan id comes from the inherited prefs and is empty when unset; the fixed
            // zeros, nulls and empty strings are passed unchanged.
            DialogPaymentModel model = new DialogPaymentModel(item.getId(), PurchaseType.TestSeries, item.getTitle(), item.getLogo(), item.getOfferPrice(), item.getPriceWithoutGst(), item.getPrice(),
                    item.getPriceKicker(), 0, 0, "", null, "", null, false,
                    null, null, prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, item.getTestPassCompulsory(), "0");
            // Each purchase inflates a new binding, which replaces the one showDiscount would
            // otherwise write into.
            paymentSheet = PaymentDialogBinding.inflate(getLayoutInflater());
            new PaymentDialogHelper(context, purchaseHelper).showPaymentOptions(paymentSheet, model, customPaymentViewModel, this, this, null);
        }
    }

    @Override
    public final void showQuizList(List<QuizTestSeriesDataModel> list) {
    }

    @Override
    public final void showQuizSeries(QuizTestSeriesDataModel list) {
    }

    @Override
    public final void showEmptyQuizSeries() {
        viewModel.setMyTestSeries(false);
    }

    @Override
    public final void showRetry() {
        onNetworkError();
    }

    @Override
    public final void dismissDialog() {
        // Stops the spinner and swaps the list for the no-network layout.
        onRetry();
        swipeRefresh.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoading2() {
        onRetry();
    }

    @Override
    public final void showTestSeries(List<TestSeriesModel> list) {
        onRetry();
        recyclerView.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        ArrayList<TestSeriesModel> arrayList = new ArrayList<>();
        for (TestSeriesModel testSeriesModel : list) {
            // Adds two counts, each a numeric string where null counts as 0. With "2" titles and
            // "3" PDFs the sum is 5 and the series is kept; with two nulls the sum is 0 and it is
            // dropped. A non-numeric count throws NumberFormatException.
            int intValue = testSeriesModel.getTotalTestTitle() != null ? Integer.parseInt(testSeriesModel.getTotalTestTitle()) + 0 : 0;

            if (testSeriesModel.getTotaltestpdf() != null) {
                intValue += Integer.parseInt(testSeriesModel.getTotaltestpdf());
            }

            if (intValue > 0) {
                arrayList.add(testSeriesModel);
            }
        }
        // The filtered list is used only for its size, which is written to the debug log.
        StringBuilder message = android.support.v4.media.ViewHelpers.builder("Size : ");
        message.append(arrayList.size());
        Timber.d(message.toString());
        // The host activity is cast to StringView, so it must implement that interface; the layout
        // manager is set again on every call.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new TestSeriesAdapter(this, (StringView) getActivity(), self, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showTestSeriesDetail(TestSeriesModel itemModel1) {
        // Stores the chosen series in the view model and sets the hide-solution option to false.
        viewModel.setSelectedTestSeries(itemModel1);
        viewModel.setHideSolution(false);
    }

    @Override
    public final void showDiscount(DiscountModel response) {
        onRetry();
        applyDiscount(paymentSheet, response);
    }

    @Override
    public final void onSearchQuery(String s) {
        // s must be a decimal integer string, or parseInt throws; the 3 is passed to saveLead
        // unchanged.
        saveLead("View Demo", 3, Integer.parseInt(s));
    }

    @Override
    public final void showUrl(String url) {
        // Both URL callbacks are skipped when the inherited context is null.
        if (context != null) Toast.makeText(context, url, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showUrlError(String error) {
        if (context != null) Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }
}
