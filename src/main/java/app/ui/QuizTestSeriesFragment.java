/*
 * Lists quiz test series in a pull-to-refresh list and starts their purchase. onCreateView must
 * run first to set binding. onViewCreated then sets the title, view model, billing helper and
 * adapter, and asks the view model for series right away and again on each refresh. Results come
 * back through the callbacks: showQuizList fills the adapter, and dismissDialog shows the
 * no-network layout. purchaseSeries opens the payment options and keeps their binding in
 * paymentHelper, which a later showDiscount reads, so a discount applies to the latest payment
 * dialog.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.QuizSeriesHolder;
import app.callbacks.DiscountModelView;
import app.callbacks.QuizSeriesView;
import app.callbacks.StringView;
import app.callbacks.UrlView;
import app.prinovex.PaymentDialogHelper;
import app.prinovex.PlayBillingHelper;
import app.listeners.PaymentFlowActivity;
import app.ui.binding.PaymentDialogBinding;
import app.ui.binding.TestLayoutBinding;
import app.util.AppUtils;
import app.ui.binding.EmptyStateBinding;

import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;

public class QuizTestSeriesFragment extends BaseFragment implements QuizSeriesView, QuizSeriesHolder.QuizItemListener, DiscountModelView, UrlView {
  public TestSeriesViewModel viewModel;
  public TestLayoutBinding binding;
  public static final int DEFAULT_INDEX = 0;
  public QuizSeriesHolder adapter;
  /**
   * Built in onViewCreated from the host activity, which must be a PaymentFlowActivity or the cast
   * throws.
   */
  public PlayBillingHelper purchaseHandler;
  /**
   * Replaced on each purchaseSeries call and null until the first one.
   */
  public PaymentDialogBinding paymentHelper;
  /**
   * Heading text; when AppUtils.isNullOrEmpty flags it, "Free Weekly Tests" is shown instead.
   */
  public String sectionTitle;

  public QuizTestSeriesFragment() {
  }

  public QuizTestSeriesFragment(String sectionTitle) {
    this.sectionTitle = sectionTitle;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
    View view = inflater.inflate(R.layout.fragment_quiz_test_series_layout, null, false);
    // id tracks the lookup in progress, so the exception names the first required view that is
    // missing.
    int id = R.id.no_data;
    View noDataView = ViewBindings.findChildViewById(view, R.id.no_data);
    if (noDataView != null) {
      // The no_data child gets its own binding through EmptyStateBinding.bind.
      EmptyStateBinding noDataLayout = EmptyStateBinding.bind(noDataView);
      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_network_layout);
      if (noNetworkLayout != null) {
        id = R.id.quizTestSeriesRecycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.quizTestSeriesRecycler);
        if (recyclerView != null) {
          id = R.id.quizTestSeriesRefresher;
          SwipeRefreshLayout refresher = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.quizTestSeriesRefresher);
          if (refresher != null) {
            // The title is looked up by an id from the razorpay library's R class, so the layout
            // must use that id.
            id = com.razorpay.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
            if (title != null) {
              // Stored in binding before returning, since onViewCreated and every callback
              // dereference it.
              return (binding = new TestLayoutBinding((RelativeLayout) view, noDataLayout, noNetworkLayout, recyclerView, refresher, title)).relativeRoot();
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ((TextView) binding.title).setText(AppUtils.isNullOrEmpty(this.sectionTitle) ? "Free Weekly Tests" : this.sectionTitle);

    viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

    // requireActivity throws if the fragment is not attached; this fragment is also passed as the
    // helper's callback.
    purchaseHandler = new PlayBillingHelper((PaymentFlowActivity) requireActivity(), this);

    // The host returned by getActivity() must implement StringView.
    adapter = new QuizSeriesHolder(this, this, (StringView) getActivity(), this);
    getContext();
    ((RecyclerView) binding.quizTestSeriesRecycler).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
    ((RecyclerView) binding.quizTestSeriesRecycler).setAdapter(adapter);

    // First load. The refresh listener repeats this exact call, and this fragment again receives
    // the results.
    viewModel.fetchQuizTestSeries(this);

    ((SwipeRefreshLayout) binding.quizTestSeriesRefresher).setOnRefreshListener(() -> viewModel.fetchQuizTestSeries(this));
  }

  /**
   * Called on a failed load. It ends the refresh spinner so it stops turning, and swaps the list
   * for the no-network layout.
   */
  @Override
  public final void dismissDialog() {
    ((SwipeRefreshLayout) binding.quizTestSeriesRefresher).setRefreshing(false);
    ((RecyclerView) binding.quizTestSeriesRecycler).setVisibility(View.GONE);
    ((LinearLayout) binding.noNetworkLayout).setVisibility(View.VISIBLE);
  }

  @Override
  public final void showTestSeries(List<TestSeriesModel> testSeriesModelList) {

  }

  @Override
  public final void showQuizSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    // The hide-solution flag is cleared before the selection is stored, so a series opened here
    // starts with solutions not hidden.
    viewModel.setHideSolution(false);
    viewModel.setSelectedQuizTestSeries(quizTestSeriesDataModel);
  }

  @Override
  public final void showEmptyQuizSeries() {
    viewModel.setMyTestSeries(false);
  }

  @Override
  public final void hideLoading2() {
    onRetry();
  }

  @Override
  public final void showTestSeriesDetail(TestSeriesModel testSeriesModel) {

  }

  @Override
  public final void showQuizList(List<QuizTestSeriesDataModel> quizSeries) {
    // Null or empty input shows the empty-state view with the "No Quiz Series" message and hides
    // both the list and the no-network layout.
    if (AppUtils.isNullOrEmptyList(quizSeries)) {
      ((EmptyStateBinding) binding.noDataLayout).getRoot().setVisibility(View.VISIBLE);
      ((LinearLayout) binding.noNetworkLayout).setVisibility(View.GONE);
      ((RecyclerView) binding.quizTestSeriesRecycler).setVisibility(View.GONE);
      (((EmptyStateBinding) binding.noDataLayout).messageText).setText("No Quiz Series");

    } else {
      ((EmptyStateBinding) binding.noDataLayout).getRoot().setVisibility(View.GONE);
      ((RecyclerView) binding.quizTestSeriesRecycler).setVisibility(View.VISIBLE);
      ((LinearLayout) binding.noNetworkLayout).setVisibility(View.GONE);
      ((SwipeRefreshLayout) binding.quizTestSeriesRefresher).setRefreshing(false);

      // getTotaltesttitle() is parsed as an integer, so an item with a null, blank or non-numeric
      // value is skipped; negative counts are dropped.
      ArrayList<QuizTestSeriesDataModel> testSeriesList = new ArrayList<>();

      // For the counts "3", "0", "-2" and "x", only the first two items are kept.
      for (QuizTestSeriesDataModel quizTestSeriesDataModel : quizSeries) {
        try {
          if (Integer.parseInt(quizTestSeriesDataModel.getTotaltesttitle()) >= 0) {
            testSeriesList.add(quizTestSeriesDataModel);
          }
        } catch (NumberFormatException e) {
          // Not a usable count; leave this item out.
        }
      }

      // The adapter's list is replaced outright and notifyDataSetChanged redraws every row, so
      // nothing from an earlier fetch remains.
      adapter.items = testSeriesList;
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public final void showDiscount(DiscountModel discountModel) {
    // Must follow purchaseSeries, which creates paymentHelper; before any purchase, the helper
    // passed on is null.
    onRetry();
    applyDiscount(paymentHelper, discountModel);
  }

  @Override
  public final void showRetry() {
    onNetworkError();
  }

  /**
   * Builds a DialogPaymentModel of type TestSeries from the series' id, title, logo and price
   * fields. The price plan id is read from prefs and is empty when unset. It then opens the
   * payment options dialog on a freshly inflated binding.
   */
  public final void purchaseSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    Context context = this.context;
    DialogPaymentModel paymentModel = new DialogPaymentModel(quizTestSeriesDataModel.getId(), PurchaseType.TestSeries, quizTestSeriesDataModel.getTitle(), quizTestSeriesDataModel.getLogo(), quizTestSeriesDataModel.getOfferPrice(), quizTestSeriesDataModel.getPriceWithoutGst(), quizTestSeriesDataModel.getPrice(), quizTestSeriesDataModel.getPriceKicker(), 0, 0, "", null, "", null, false, null, null, prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, "0", "0");
    paymentHelper = PaymentDialogBinding.inflate(getLayoutInflater());
    new PaymentDialogHelper(context, purchaseHandler)
        .showPaymentOptions(paymentHelper, paymentModel, customPaymentViewModel, this, this, null);
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public final void onDetach() {
    super.onDetach();
  }

  @Override
  public final void showUrl(String url) {
    Context context = this.context;
    // The toast appears only while the cached context is non-null; otherwise the message is
    // dropped.
    if (context != null) Toast.makeText(context, url, Toast.LENGTH_SHORT).show();
  }

  @Override
  public final void showUrlError(String message) {
    Context context = this.context;
    if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

  }

}
