/*
 * Shows one test series' subjective papers and serves as the view for every TestSeriesViewModel
 * callback the series screen uses. onViewCreated loads the selected series into testSeriesModel,
 * builds the adapter on it, fills the list from the view model's papers, and wires the refresh,
 * buy, share and scroll-end handlers. showTitleContents filters and pages the papers, keeping the
 * full filtered list in recyclerList for later pages. The other callbacks store the chosen title,
 * paper or quiz in the view model and open the matching screen. Loading is shown with
 * onNetworkError and hidden with hideLoading2, which calls onRetry.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.LayoutClickListener;
import app.adapter.ClickHandler;
import app.adapter.SubjectiveTestAdapter;
import app.callbacks.DiscountModelView;
import app.callbacks.TestTitleView;
import app.callbacks.UrlView;
import app.listeners.ScrollEndListener;
import app.prinovex.PlayBillingHelper;
import app.ui.binding.MaxTestAttemptDialogBinding;
import app.ui.binding.PaymentDialogBinding;
import app.ui.binding.TestSeriesDetailBinding;
import app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The previous papers of the selected test series: the series' header (title, price, buy, share)
 * over its subjective papers, 15 at a time as the list scrolls to its end. An unpaid series lists
 * only its free papers; with none, the buy panel (frame) shows in place of the list.
 */
public class PrevPaperFragment extends BaseFragment implements TestTitleView, DiscountModelView, UrlView {

    /** Start index of the first page; read by the handlers as a class marker. */
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int classInitMarker = 0;

    /** Papers shown per page. */
    private static final int PAGE_SIZE = 15;

    public TestSeriesDetailBinding binding;
    public TestSeriesModel testSeriesModel;
    public TestSeriesViewModel testSeriesViewModel;
    /** The view the attempt lookups answer; this fragment. */
    public PrevPaperFragment testTitleFragmentListener;
    public PlayBillingHelper helper;
    public PaymentDialogBinding paymentsBinding;
    public SubjectiveTestAdapter recyclerAdapter;
    /**
     * Holds the full filtered list from the last showTitleContents, while the adapter holds only
     * the pages added so far.
     */
    public List<TestSubjectiveModel> recyclerList = new ArrayList<>();
    public boolean isLoading;
    /** Set while a delayed page append is pending, so a second scroll-end does not add another. */
    public boolean hasPendingOmr;
    /** The paper whose solution was last opened. */
    public TestSubjectiveModel subjectiveModel;

    private RecyclerView list;
    private TextView titleText;
    private TextView priceText;
    private ImageView logoImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prev_paper, container, false);
        // TestSeriesDetailBinding takes the root, the swipe layout and the buy panel, which
        // becomes binding.frame.
        binding = new TestSeriesDetailBinding(view, view.findViewById(R.id.prev_paper_swipe_refresh),
                view.findViewById(R.id.prev_paper_buy_panel));
        binding.nestedScrollView = view.findViewById(R.id.prev_paper_scroll);
        list = view.findViewById(R.id.prev_paper_list);
        titleText = view.findViewById(R.id.prev_paper_title);
        priceText = view.findViewById(R.id.prev_paper_price);
        logoImage = view.findViewById(R.id.prev_paper_logo);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The attempt lookups answer through testTitleFragmentListener, so it is set before any
        // request can call back.
        testTitleFragmentListener = this;
        helper = new PlayBillingHelper(requireActivity(), this);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // Fills testSeriesModel through showSeriesDetail before the adapter reads it.
        testSeriesViewModel.getSelectedTestSeries(this);
        // With no selected series nothing below runs: no adapter, list or handlers. Both the
        // adapter and the paper filter read testSeriesModel.
        if (testSeriesModel == null) {
            return;
        }
        recyclerAdapter = new SubjectiveTestAdapter(getActivity(), this, testSeriesModel, null);
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        list.setAdapter(recyclerAdapter);
        // Network time for the papers' open/close windows (PostedActionTask kind 27).
        new Thread(new androidx.activity.PostedActionTask(this, 27)).start();
        // The first fill passes empty title and PDF lists, because only the subjective papers are
        // shown here.
        showTitleContents(new ArrayList<>(), new ArrayList<>(), testSeriesViewModel.getTestSubjective());
        // A pull refetches the series' titles. Both showTitleContents and hideTitles end the
        // refresh spinner, so either answer stops it.
        binding.swipeRefresh.setOnRefreshListener(() -> testSeriesViewModel.fetchTestTitle(this, testSeriesModel, true, -1));
        getView().findViewById(R.id.prev_paper_buy).setOnClickListener(new ClickHandler(this, 16));
        getView().findViewById(R.id.prev_paper_share).setOnClickListener(new LayoutClickListener(this, 15));
        ((NestedScrollView) binding.nestedScrollView).getViewTreeObserver()
                .addOnScrollChangedListener(new ScrollEndListener(this, 3));
    }

    /** Copies the papers into a new list for the adapter. */
    public final List<TestSubjectiveModel> toSubjectiveList(List<TestSubjectiveModel> papers) {
        // Copying gives the adapter a list of its own rather than a subList view backed by
        // recyclerList.
        return new ArrayList<>(papers);
    }

    @Override
    public void showSeriesDetail(TestSeriesModel series) {
        testSeriesModel = series;
        titleText.setText(series.getTitle());
        priceText.setText(String.format("%s %s", getString(R.string.rs), series.getOfferPrice()));
        // The price shows only when isPaid is "0", the same value the paper filter treats as
        // unpaid.
        priceText.setVisibility("0".equals(series.isPaid()) ? View.VISIBLE : View.GONE);
        Glide.with(this).load(series.getLogo()).into(logoImage);
    }

    @Override
    public void showTitleContents(List<TestTitleModel> titles, List<TestPdfModel> pdfs, List<TestSubjectiveModel> subjectives) {
        binding.swipeRefresh.setRefreshing(false);
        ArrayList<TestSubjectiveModel> papers = new ArrayList<>();
        for (TestSubjectiveModel paper : subjectives) {
            // An unpaid series lists only its free papers.
            if (!"0".equals(testSeriesModel.isPaid()) || "1".equals(paper.getFreeFlag())) {
                papers.add(paper);
            }
        }
        // Locked means papers exist but none is free in an unpaid series. In that case the list
        // hides and the buy panel shows, while a series with no papers at all stays on the empty
        // list.
        boolean locked = papers.isEmpty() && "0".equals(testSeriesModel.isPaid()) && !subjectives.isEmpty();
        binding.swipeRefresh.setVisibility(locked ? View.GONE : View.VISIBLE);
        binding.frame.setVisibility(locked ? View.VISIBLE : View.GONE);
        recyclerList = papers;
        // Clearing first makes a refresh replace the list rather than append to it.
        recyclerAdapter.items.clear();
        // Only the first page goes in: with 40 papers, items 0 to 14 are shown and the rest stay
        // in recyclerList for later pages. Lists of 15 or fewer go in whole.
        recyclerAdapter.addItems(toSubjectiveList(papers.size() > PAGE_SIZE ? papers.subList(DEFAULT_INDEX, PAGE_SIZE) : papers));
        recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideTitles() {
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showSubjectiveDetail(TestSubjectiveModel subjective) {
        // The paper is kept both here and in the view model before TestSubjectiveActivity starts.
        subjectiveModel = subjective;
        testSeriesViewModel.setSelectedTestSubjective(subjective);
        startActivity(new Intent(getActivity(), TestSubjectiveActivity.class));
    }

    @Override
    public void showTitleDetail(TestTitleModel title) {
        testSeriesViewModel.setSelectedTestTitle(title);
        // The selected title is stored first, and loading ends before the test screen opens.
        hideLoading2();
        startActivity(new Intent(hostActivity, TestActivity.class));
    }

    @Override
    public void showTitleCount(int count) {
        testSeriesViewModel.setTestMode(count);
    }

    @Override
    public TestPaperModel getTestPaper(TestTitleModel title) {
        return testSeriesViewModel.getTestAttemptPresent(title);
    }

    @Override
    public boolean isTitleSelected(TestTitleModel title) {
        return testSeriesViewModel.isTestAttemptPresent(title);
    }

    @Override
    public void setTitleState(TestTitleModel title, boolean reattempt) {
        if (reattempt) {
            // A reattempt shows loading and always asks the view model, even when offline, whereas
            // the other path does nothing without a network.
            onNetworkError();
            testSeriesViewModel.reattemptTest(title, this);
        } else if (AppUtils.isNetworkConnected(hostActivity)) {
            // 3: attempted and completed, 2: attempted, 1: not attempted.
            showTitleCount(isTitleSelected(title) && getTestPaper(title).isCompleted() ? 3 : isTitleSelected(title) ? 2 : 1);
            showTitleDetail(title);
        }
    }

    @Override
    public void setTitleLoading(boolean loading) {
        if (loading) {
            onNetworkError();
        } else {
            hideLoading2();
        }
    }

    /** The attempt limit is reached: the dialog's result text opens the last attempt's result. */
    @Override
    public void showTitleItem(TestTitleModel title) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent background and no title leave only the dialog's own layout showing. The
        // no-title request must come before setContentView.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        MaxTestAttemptDialogBinding dialogBinding = MaxTestAttemptDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.rootLayout);
        // ClickHandler kind 27 gets the title, this fragment and the dialog it is shown in.
        dialogBinding.resultText.setOnClickListener(new app.listeners.ClickHandler(title, this, dialog, 27));
        dialog.show();
    }

    @Override
    public void showTitleStatus(TestTitleModel title, boolean selected) {
        // The view model answers through this fragment's callbacks, with selected passed on
        // unchanged.
        testSeriesViewModel.getTestAttemptsCount(this, title, selected);
    }

    @Override
    public void showQuizDetail(QuizTestSeriesDataModel quizSeries) {
        testSeriesViewModel.setSelectedQuizTestSeries(quizSeries);
    }

    @Override
    public void showDiscount(DiscountModel discount) {
        hideLoading2();
        // Loading ends before the discount is applied to the payment sheet's binding.
        applyDiscount(paymentsBinding, discount);
    }

    @Override
    public void showRetry() {
        onNetworkError();
    }

    @Override
    public void hideLoading2() {
        onRetry();
    }

    @Override
    public void showUrl(String url) {
        // The URL itself is shown as a toast, and nothing is shown when context is null.
        if (context != null) android.widget.Toast.makeText(context, url, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showUrlError(String error) {
        if (context != null) android.widget.Toast.makeText(context, error, android.widget.Toast.LENGTH_SHORT).show();
    }
}
