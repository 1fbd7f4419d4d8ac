/*
 * Builds the home tab in three stages. onCreateView inflates the layout and maps its views into
 * the shared HomeBinding. onViewCreated gets the view models, wires click codes and starts
 * loading. The MarketView and course callbacks then fill or hide each section as answers arrive.
 * One main-thread handler carries the two refresh tasks and the ticker scroller; onDestroyView
 * clears it and nulls it, and showSensex checks for null, so an answer arriving after the view is
 * gone starts no scroller.
 */
package com.tornevo.core.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.NewsWebViewActivity;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.SensexDataViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CourseAdapter5;
import app.adapter.TickerAdapter;
import app.adapter.TrendingNewsAdapter;
import app.callbacks.CourseGridListView;
import app.callbacks.CourseSearchView;
import app.callbacks.MarketView;
import app.prinovex.AppConfig;
import app.ui.AnimatorUpdateHandler;
import app.ui.BannerAutoScroller;
import app.ui.BaseFragment;
import app.ui.ClickHandler3;
import app.ui.FinanceHomeClickListener;
import app.ui.FinanceHomeRefreshTask;
import app.ui.binding.HomeBinding;
import app.ui.binding.SocialLinksBinding;
import app.ui.binding.WriteBinding;
import app.util.AppUtils;
import app.view.ViewFinder;

/**
 * The market/finance home tab: a moving Sensex/Nifty ticker, the featured folder and normal
 * courses, top gainers and losers, market news, testimonials and the follow-us links. The market
 * lists come from {@link SensexDataViewModel} and the courses from the course view models;
 * {@link FinanceHomeRefreshTask} shows what they hold and fetches the rest.
 */
public final class FinanceMainHomeFragment extends BaseFragment implements MarketView,
        CourseGridListView, CourseSearchView, TrendingNewsAdapter.TrendingNewsListener,
        CourseAdapter5.CourseClickListener {

    /** Read by the click and refresh tasks as their case marker; it carries no state. */
    public static final int ZERO = 0;

    public HomeBinding binding;
    public FragmentActivity activity;
    /**
     * Both this and fragmentContext are set to the same attached context in onAttach.
     */
    public Context context8;
    public Context fragmentContext;
    public SharedPreferences sharedPreferences;
    public SettingViewModel settingViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public CourseViewModel courseViewModel;
    public SensexDataViewModel sensexDataViewModel;
    /** The dashboard view model: it holds the app's social links. */
    public DashboardViewModel appConfig;
    /** Runs the ticker scroller; null once the view is gone, which stops it. */
    public Handler handler;
    public TickerAdapter tickerAdapter;
    /**
     * This list is replaced rather than cleared on each showTrending, so a reference taken earlier
     * keeps the old items.
     */
    public ArrayList<TrendingNew> trendingNewsList = new ArrayList<>();
    /**
     * Cleared and refilled by showTopGainers, and emptied by an empty answer.
     */
    public final ArrayList<TopGainerX> topGainerList = new ArrayList<>();
    public final ArrayList<TopLooser> topLooserList = new ArrayList<>();
    /** Gates the featured folder courses (the home banner grid). */
    public final boolean showHomeBanner = AppConfig.isFolderEnabled();
    /** Gates the featured normal courses shown under the ticker. */
    public final boolean showTickerBar = AppConfig.isCourseEnabled();
    /**
     * Read once from AppConfig when the fragment is constructed.
     */
    public final String folderFilterThree = AppConfig.getFolderFilterThree();
    public TextView gainersText;
    public TextView losersText;
    private BannerAutoScroller bannerAutoScroller;

    public final TickerAdapter getTickerAdapter() {
        return tickerAdapter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context8 = context;
        this.fragmentContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment manager attaches the view itself, so it is not added to the container here.
        View root = inflater.inflate(R.layout.fragment_finance_main_home, container, false);
        // These child bindings are built first so they can be handed to HomeBinding.
        SocialLinksBinding socials = SocialLinksBinding.bind(ViewFinder.find(root, R.id.socials));
        WriteBinding testimonials = WriteBinding.bind(ViewFinder.find(root, R.id.testimonials_main_layout));
        // Slots of the shared home binding this screen has no view for stay null.
        binding = new HomeBinding((LinearLayout) root, null,
                (LinearLayout) ViewFinder.find(root, R.id.finance_ticker_layout),
                (RecyclerView) ViewFinder.find(root, R.id.finance_ticker_list),
                (RecyclerView) ViewFinder.find(root, R.id.finance_courses_list),
                (LinearLayout) ViewFinder.find(root, R.id.finance_courses_layout),
                null, (LinearLayout) ViewFinder.find(root, R.id.finance_gainers_layout),
                (LinearLayout) ViewFinder.find(root, R.id.finance_losers_layout), null,
                (LinearLayout) ViewFinder.find(root, R.id.finance_news_layout),
                (RecyclerView) ViewFinder.find(root, R.id.finance_news_list), null, null,
                (RelativeLayout) ViewFinder.find(root, R.id.finance_search), null,
                (NestedScrollView) ViewFinder.find(root, R.id.finance_scroll), null, null, null, null,
                null, null, null, socials, null, testimonials,
                (RecyclerView) ViewFinder.find(root, R.id.finance_folder_grid), null, null, null, null,
                null, null, null, null,
                (TextView) ViewFinder.find(root, R.id.finance_language),
                (TextView) ViewFinder.find(root, R.id.finance_news_all));
        // The gainers and losers text views are kept outside the binding and are written by
        // showTopGainers and showTopLosers.
        gainersText = (TextView) ViewFinder.find(root, R.id.finance_gainers_text);
        losersText = (TextView) ViewFinder.find(root, R.id.finance_losers_text);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = requireActivity();
        sharedPreferences = prefs;
        // Copied from fields inherited from BaseFragment.
        appConfig = courseApiService;
        // A provider scoped to this fragment gives each fragment instance its own view models, not
        // the activity's.
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        sensexDataViewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);
        // The handler and tickerAdapter must exist before the cached ticker is shown below,
        // because showSensex uses both.
        handler = new Handler(Looper.getMainLooper());
        tickerAdapter = new TickerAdapter(activity);

        // ClickHandler3 and FinanceHomeClickListener each pick their action by the integer code
        // given here; the same code means different things in the two classes.
        binding.titleText.setOnClickListener(new ClickHandler3(this, 0));
        ViewFinder.find(view, R.id.finance_courses_all).setOnClickListener(new ClickHandler3(this, 1));
        ViewFinder.find(view, R.id.follow_us_text).setOnClickListener(new ClickHandler3(this, 2));
        binding.searchLayout.setOnClickListener(new ClickHandler3(this, 3));
        binding.subtitleText.setOnClickListener(new FinanceHomeClickListener(this, 1));
        binding.footerView.writeButton.setOnClickListener(new FinanceHomeClickListener(this, 0));
        SocialLinksBinding socials = binding.followUsView;
        socials.root.setOnClickListener(v -> AppUtils.openSocialLinks(activity, appConfig.getSocialLinks()));
        socials.facebook.setOnClickListener(new FinanceHomeClickListener(this, 2));
        socials.instagram.setOnClickListener(new FinanceHomeClickListener(this, 3));
        socials.twitter.setOnClickListener(new FinanceHomeClickListener(this, 4));
        socials.youtube.setOnClickListener(new FinanceHomeClickListener(this, 5));
        socials.linkedin.setOnClickListener(new ClickHandler3(this, 4));
        socials.telegram.setOnClickListener(new ClickHandler3(this, 5));
        socials.email.setOnClickListener(new ClickHandler3(this, 6));
        socials.web.setOnClickListener(new ClickHandler3(this, 7));
        socials.telephone.setOnClickListener(new ClickHandler3(this, 8));
        // The code below treats testLayout as the gainers section, liveLayout as losers and
        // noticeLayout as news. The HomeBinding argument order must keep those views in those
        // slots.
        ViewFinder.find(view, R.id.finance_shortcut_gainers).setOnClickListener(v -> scrollToSection(binding.testLayout, 0));
        ViewFinder.find(view, R.id.finance_shortcut_losers).setOnClickListener(v -> scrollToSection(binding.liveLayout, 1));
        ViewFinder.find(view, R.id.finance_shortcut_news).setOnClickListener(v -> scrollToSection(binding.noticeLayout, 1));

        // Cached data fills the ticker at once, before the network request below returns.
        if (!AppUtils.isNullOrEmptyList(sensexDataViewModel.getCachedSenNifty())) {
            showSensex(sensexDataViewModel.getCachedSenNifty());
        }
        // The fragment is passed as the MarketView, so the answer comes back through showSensex
        // and the other market callbacks.
        sensexDataViewModel.getSenNiftyData(this);
        // Posting instead of calling means both tasks run after onViewCreated returns, on the main
        // thread, code 0 before code 1.
        handler.post(new FinanceHomeRefreshTask(this, 0));
        handler.post(new FinanceHomeRefreshTask(this, 1));
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            // Passing null removes every pending post, including the refresh tasks and the
            // scroller. Nulling the handler then stops showSensex from scheduling a new scroller.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroyView();
    }

    /** Scrolls smoothly (500 ms) from where the page is to the top of the given section. */
    private void scrollToSection(View section, int code) {
        // The animation runs from the current scroll position to the section's top. From a scroll
        // of 1200 to a section at 400, it moves back up by 800 pixels over the 500 ms.
        ValueAnimator animator = ValueAnimator.ofInt(binding.scrollView.getScrollY(), section.getTop());
        animator.addUpdateListener(new AnimatorUpdateHandler(this, code));
        animator.setDuration(500L);
        animator.start();
    }

    /** Fills the ticker and starts it moving; an empty answer hides it. */
    @Override
    public void showSensex(SensexNiftyResponseModel sensexNiftyResponseModel) {
        // The response is treated as a list: it is emptiness-checked here and copied with addAll
        // below.
        if (AppUtils.isNullOrEmptyList(sensexNiftyResponseModel)) {
            binding.bannerLayout.setVisibility(View.GONE);
            return;
        }
        binding.bannerLayout.setVisibility(View.VISIBLE);
        // The same adapter's items are cleared before refilling, so repeated answers do not
        // duplicate rows.
        tickerAdapter.items.clear();
        tickerAdapter.items.addAll(sensexNiftyResponseModel);
        tickerAdapter.notifyDataSetChanged();
        binding.tickerList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.tickerList.setAdapter(tickerAdapter);
        if (handler != null) {
            // The earlier scroller is removed first so that two answers never leave two scrollers
            // running; the new one starts 3 seconds later.
            if (bannerAutoScroller != null) {
                handler.removeCallbacks(bannerAutoScroller);
            }
            bannerAutoScroller = new BannerAutoScroller(this);
            handler.postDelayed(bannerAutoScroller, 3000L);
        }
    }

    @Override
    public void showCourseGridList(List<? extends CourseModel> courses) {
        RecyclerView grid = binding.gridList;
        if (AppUtils.isNullOrEmptyList(courses)) {
            grid.setVisibility(View.GONE);
            return;
        }
        grid.setVisibility(View.VISIBLE);
        // The featured folder courses are laid out in two columns.
        grid.setLayoutManager(new GridLayoutManager(activity, 2));
        grid.setAdapter(new CourseAdapter5(courses, this));
    }

    @Override
    public void showCourseSearch(List<? extends CourseModel> courses) {
        if (AppUtils.isNullOrEmptyList(courses)) {
            binding.courseLayout.setVisibility(View.GONE);
            return;
        }
        binding.courseLayout.setVisibility(View.VISIBLE);
        binding.courseList.setLayoutManager(new LinearLayoutManager(activity));
        binding.courseList.setAdapter(new CourseAdapter5(courses, this));
    }

    @Override
    public void showTopGainers(List<TopGainerX> topGainers) {
        // The list is cleared before the empty check, so an empty answer leaves no stale entries
        // behind.
        topGainerList.clear();
        if (AppUtils.isNullOrEmptyList(topGainers)) {
            binding.testLayout.setVisibility(View.GONE);
            return;
        }
        topGainerList.addAll(topGainers);
        StringBuilder text = new StringBuilder();
        for (TopGainerX g : topGainers) {
            // Title "ABC", LTP 120.5 and change 2.3 give the line "ABC  120.5  +2.3%". The trim
            // removes the final newline.
            text.append(g.getTitle()).append("  ").append(g.getLTP()).append("  +").append(g.getPChange()).append("%\n");
        }
        gainersText.setText(text.toString().trim());
        binding.testLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTopLosers(List<TopLooser> topLosers) {
        topLooserList.clear();
        if (AppUtils.isNullOrEmptyList(topLosers)) {
            binding.liveLayout.setVisibility(View.GONE);
            return;
        }
        topLooserList.addAll(topLosers);
        StringBuilder text = new StringBuilder();
        for (TopLooser l : topLosers) {
            // Unlike gainers, no plus sign is added before the change.
            text.append(l.getTitle()).append("  ").append(l.getLTP()).append("  ").append(l.getPChange()).append("%\n");
        }
        losersText.setText(text.toString().trim());
        binding.liveLayout.setVisibility(View.VISIBLE);
    }

    /** Shows at most the first 10 news items; "View all" opens the whole list. */
    @Override
    public void showTrending(List<TrendingNew> trendingNews) {
        trendingNewsList = new ArrayList<>();
        if (AppUtils.isNullOrEmptyList(trendingNews)) {
            binding.noticeLayout.setVisibility(View.GONE);
            return;
        }
        // With 25 items only the first 10 are kept; with 4 items all 4 are kept.
        trendingNewsList.addAll(trendingNews.subList(0, Math.min(10, trendingNews.size())));
        TrendingNewsAdapter adapter = new TrendingNewsAdapter(activity, this);
        // The adapter gets its own copy, so later changes to trendingNewsList do not reach it.
        adapter.items = new ArrayList<>(trendingNewsList);
        binding.noticeList.setLayoutManager(new LinearLayoutManager(activity));
        binding.noticeList.setAdapter(adapter);
        binding.noticeLayout.setVisibility(View.VISIBLE);
    }

    /** Commodities, currencies, featured stocks and all shares belong to the market tab, not here. */
    @Override
    public void showFeatureStocks(FeatureStocksDataModel featureStocksDataModel) {
    }

    @Override
    public void showAllShares(List<AllShareModel> allShareModelList) {
    }

    @Override
    public void showCommodities(List<CommoditiesModel> commoditiesModelList) {
    }

    @Override
    public void showCurrencies(List<CurrencyModel> currencyModelList) {
    }

    /** Opens the news page in the app while online; offline it says so. */
    @Override
    public void onNewsClick(TrendingNew news) {
        // Without a connection, a toast is shown and the news page is not opened.
        if (!AppUtils.isNetworkConnected(activity)) {
            showToast("No Internet");
            return;
        }
        Intent intent = new Intent(activity, NewsWebViewActivity.class);
        intent.putExtra("url", news.getLink());
        intent.putExtra("title", news.getTitle());
        startActivity(intent);
    }

    @Override
    public void onShareClick(TrendingNew news) {
        // The shared text carries the news title and its link.
        AppUtils.shareAppLogo(activity, "Market news: " + news.getTitle() + "\nDetails here: " + news.getLink());
    }

    /** A bought course opens its page (the explore screen where the config asks for it). */
    @Override
    public void onPaidCourseClick(CourseModel course) {
        // The course is stored in folderCourseViewModel before the next screen is started.
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(activity, AppConfig.isFolderCourseExploreEnabled()
                ? FolderCourseExploreActivity.class : FolderCourseDetailActivity.class));
    }

    /** A course not bought goes through the Aadhaar check where it is required, else to its contents. */
    @Override
    public void onUnpaidCourseClick(CourseModel course) {
        // Both conditions must hold: the course's flag is exactly "1" and the config enables the
        // check. Otherwise the course opens its contents screen directly.
        if ("1".equals(course.getIsAadharMandatory()) && AppConfig.isAadhaarCheckEnabled()) {
            checkAadhaarAndPurchase(course);
            return;
        }
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }
}
