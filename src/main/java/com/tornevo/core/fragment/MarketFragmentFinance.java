/*
 * Runs a market dashboard screen: onCreateView gathers the inflated views into one
 * AnalyticsBinding, and onViewCreated builds the shortcut row, creates the list and ticker state,
 * and replays the lists that SensexDataViewModel already caches. The currency, commodity,
 * featured-stock, gainer, loser and news callbacks each bind a non-empty list to a new adapter, or
 * hide their section when the list is null or empty. The ticker holds two copies of its data and
 * scrolls through SlowSmoothScroller. Taps return through the listener methods, which open
 * screens, share news or animate the scroll view to a section that has data. Reading binding,
 * activity or the lists before those lifecycle steps throws UninitializedPropertyAccessException.
 */
package com.tornevo.core.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewsWebViewActivity;
import com.tornevo.core.activity.ShareDetailPageActivity;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.FeaturedStocksModel;
import com.tornevo.core.model.IndexesModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.SensexNiftyResponseModelItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.viewmodel.SensexDataViewModel;
import com.lets.learn.ajay.sir.R;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.PricingPlansBinding;

import app.listeners.DispatchRunnable;

import adapter.LayoutClickListener;
import app.adapter.ClickHandler;
import app.adapter.CommoditiesAdapter;
import app.adapter.CurrencyAdapter;
import app.adapter.FeaturedStocksAdapter;
import app.adapter.HomeSliderAdapter;
import app.adapter.IndexesAdapter;
import app.adapter.SliderAdapter;
import app.adapter.TickerAdapter;
import app.adapter.TopGainersAdapter;
import app.adapter.TopLooserAdapter;
import app.adapter.TrendingNewsAdapter;

import app.ui.binding.AnalyticsBinding;
import app.ui.binding.CardSliderBinding;
import app.ui.binding.SocialLinksBinding;
import app.ui.binding.WriteBinding;

import app.view.ViewFinder;

import app.ui.BaseFragment;
import app.ui.MarketScrollAnimator;
import app.ui.TickerScrollRunnable;

import app.prinovex.AppConfig;

import app.callbacks.CategoryView;
import app.callbacks.ClearView;
import app.callbacks.MarketView;

import app.collections.CollectionUtils;
import kotlin.jvm.internal.Ref.IntRef;

import app.logging.Logger2;

import app.util.AppUtils;

/**
 * The fragment plays two roles. It receives data through the three view callback interfaces. It is
 * also the listener handed to the news, gainers, losers and index adapters, so taps on their rows
 * arrive in the click and onIndex methods below.
 */
public final class MarketFragmentFinance extends BaseFragment implements CategoryView, ClearView, MarketView, TrendingNewsAdapter.TrendingNewsListener, TopGainersAdapter.TopGainerListener, TopLooserAdapter.OnLooserClickListener, IndexesAdapter.IndexesListener {
    /**
     * Only onCreateView sets this field. Every access below goes through a null check that throws
     * UninitializedPropertyAccessException naming "binding", so no view work may run before the
     * view has been created.
     */
    public AnalyticsBinding binding;
    /**
     * Assigned from requireActivity() as the first step of onViewCreated. Adapters, intents and
     * toasts all use it as their context, and showEmpty casts it to MainActivity, so the host
     * activity must be that type for that call to succeed.
     */
    public FragmentActivity activity;
    /**
     * trendingNewsList, topGainerList and topLooserList start as empty lists in onViewCreated. The
     * matching show method replaces each one with a new list only when it receives non-empty data.
     * The onIndex handlers use their sizes to choose between scrolling and a "No data found"
     * toast.
     */
    public ArrayList<TrendingNew> trendingNewsList;
    public ArrayList<TopGainerX> topGainerList;
    public ArrayList<TopLooser> topLooserList;
    /**
     * commoditiesDataList, currenciesDataList and indexesListFeatureStocks are created only inside
     * their show methods. They remain null until the first non-empty result arrives, and a fresh
     * list replaces them on each later non-empty result.
     */
    public ArrayList<CommoditiesModel> commoditiesDataList;
    public ArrayList<CurrencyModel> currenciesDataList;
    public ArrayList<FeaturedStocksModel> indexesListFeatureStocks;
    /**
     * Holds the fixed three-entry shortcut list built in onViewCreated. No data callback changes
     * it afterwards.
     */
    public ArrayList<IndexesModel> indexesList;
    /**
     * Holds a single copy of the latest ticker data. showSensex clears and refills this same list
     * object rather than replacing it, then adds its contents to tickerAdapter twice.
     */
    public ArrayList<SensexNiftyResponseModelItem> tickerDataList;
    /**
     * onViewCreated creates this only while it is still null. A second view creation on the same
     * fragment instance therefore reuses the adapter, and showSensex empties and refills its items
     * each time.
     */
    public TickerAdapter tickerAdapter;
    /**
     * Obtained in onViewCreated through ViewModelProvider(this). The cached Sensex/Nifty, gainer,
     * loser and news lists it returns are replayed into the show methods before any new data
     * arrives.
     */
    public SensexDataViewModel sensexDataViewModel;
    /**
     * These four settings are read from AppConfig once, when the fragment object is constructed.
     * useCardSlider and sliderScrollTimeSec steer clearItems, useSliderApi steers onViewCreated,
     * and showTestimonials sets one layout's visibility.
     */
    public final boolean useCardSlider = AppConfig.isCardSliderEnabled();
    public final boolean useSliderApi = AppConfig.isSliderApiEnabled();
    public final boolean showTestimonials = AppConfig.isTestimonialsEnabled();
    public final int sliderScrollTimeSec = AppConfig.getSliderScrollTimeSec();
    public static final int NO_VALUE = 0;

    /**
     * Returns the adapter created in onViewCreated. If the field is still null, the Intrinsics
     * call throws UninitializedPropertyAccessException, so callers never receive null.
     */
    public final TickerAdapter getTickerAdapter() {
        TickerAdapter tickerAdapter = this.tickerAdapter;
        if (tickerAdapter != null) {
            return tickerAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tickerAdapter");
        return null;
    }

    /**
     * Logs the message first and then shows it as a short toast. The log entry is written even
     * when the activity is not yet set and the method then throws.
     */
    public final void showToast3(String message) {
        Logger2.log(message);
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            Toast.makeText(fragmentActivity, message, Toast.LENGTH_SHORT).show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
    }

    /**
     * A null or empty response hides the ticker view. Otherwise the method refills tickerDataList,
     * installs a layout manager whose smooth scrolls are slow, schedules the scroll runnable,
     * loads the adapter with two copies and attaches it. It needs binding, tickerDataList and
     * tickerAdapter, which onCreateView and onViewCreated provide before onViewCreated's own
     * cached call.
     */
    @Override
    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
    public void showSensex(SensexNiftyResponseModel sensexListData) {
        if (!AppUtils.isNullOrEmptyList(sensexListData)) {
            AnalyticsBinding analyticsBinding = this.binding;
            AnalyticsBinding analyticsBinding2 = null;
            if (analyticsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                analyticsBinding = null;
            }
            // overlay is the RecyclerView that carries the ticker. It is set visible first because
            // an earlier call with empty data may have hidden it through the else branch.
            analyticsBinding.overlay.setVisibility(View.VISIBLE);
            ArrayList<SensexNiftyResponseModelItem> arrayList = this.tickerDataList;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tickerDataList");
                arrayList = null;
            }
            // Clearing first means the list holds only the newest data. Without this step, each
            // call would add the new items after the previous ones.
            if (!AppUtils.isNullOrEmptyList(arrayList)) {
                ArrayList<SensexNiftyResponseModelItem> arrayList2 = this.tickerDataList;
                if (arrayList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tickerDataList");
                    arrayList2 = null;
                }
                arrayList2.clear();
            }
            ArrayList<SensexNiftyResponseModelItem> arrayList3 = this.tickerDataList;
            if (arrayList3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tickerDataList");
                arrayList3 = null;
            }
            // The emptiness test above already rules out null, so this check cannot fail here. The
            // response model is itself a collection, since its items go straight into addAll.
            Intrinsics.checkNotNull(sensexListData);
            arrayList3.addAll(sensexListData);

            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                fragmentActivity = null;
            }
            // Ticker layout manager that scrolls slowly towards the target position
            LinearLayoutManager layoutManager = new LinearLayoutManager(fragmentActivity) {
                @Override
                public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                    Intrinsics.checkNotNullParameter(state, "state");
                    // The activity is read when a smooth scroll is requested, not when the manager
                    // is built. A new SlowSmoothScroller is created for each request and aimed at
                    // the requested position, which matches how LinearLayoutManager's own
                    // implementation works.
                    FragmentActivity activity = MarketFragmentFinance.this.activity;
                    if (activity != null) {
                        SlowSmoothScroller slowSmoothScroller = new SlowSmoothScroller(activity);
                        slowSmoothScroller.setTargetPosition(position);
                        startSmoothScroll(slowSmoothScroller);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                }
            };
            // A fresh IntRef starts with its element at 0. Any state the runnable keeps between
            // its runs lives in this holder and the handler it is given, not in fragment fields.
            IntRef scrollState = new IntRef();
            Handler handler = new Handler(Looper.getMainLooper());
            // The runnable is posted on the main looper with a 500 ms delay. When showSensex runs
            // on the main thread, the runnable cannot start before this method has attached the
            // layout manager and the filled adapter below.
            handler.postDelayed(new TickerScrollRunnable(this, scrollState, handler), 500);

            // A plain scrollToPosition jumps without animation, so the ticker starts on its first
            // item. Only later smooth scrolls go through SlowSmoothScroller. The position is kept
            // and applied once the manager is attached just below.
            layoutManager.scrollToPosition(0);
            AnalyticsBinding analyticsBinding3 = this.binding;
            if (analyticsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                analyticsBinding3 = null;
            }
            analyticsBinding3.overlay.setLayoutManager(layoutManager);
            AnalyticsBinding analyticsBinding4 = this.binding;
            if (analyticsBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                analyticsBinding4 = null;
            }
            // setHasFixedSize tells RecyclerView that changes to the adapter contents do not
            // change the view's own size, so notifyDataSetChanged below does not force the parent
            // layout to be measured again.
            analyticsBinding4.overlay.setHasFixedSize(true);
            AnalyticsBinding analyticsBinding5 = this.binding;
            if (analyticsBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                analyticsBinding5 = null;
            }
            // Up to 1000 off-screen item views stay bound instead of being recycled. For example,
            // 40 ticker entries become 80 items after the double add, and all of them fit in this
            // cache.
            analyticsBinding5.overlay.setItemViewCacheSize(1000);
            AnalyticsBinding analyticsBinding6 = this.binding;
            if (analyticsBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                analyticsBinding6 = null;
            }
            analyticsBinding6.overlay.setDrawingCacheEnabled(true);
            AnalyticsBinding analyticsBinding7 = this.binding;
            if (analyticsBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                analyticsBinding7 = null;
            }
            analyticsBinding7.overlay.setDrawingCacheQuality(1048576);
            // This bare call only checks that the adapter exists, so the method throws before it
            // touches any items if onViewCreated has not yet created it.
            getTickerAdapter();
            TickerAdapter tickerAdapter = getTickerAdapter();
            // The old items are removed and the change is announced before the refill, so rows
            // from a previous response never mix with the new ones.
            tickerAdapter.items.clear();
            tickerAdapter.notifyDataSetChanged();
            TickerAdapter tickerAdapter2 = getTickerAdapter();
            // For example, entries A, B and C become adapter items A, B, C here and A, B, C, A, B,
            // C after the second addAll below, so positions 3 to 5 repeat positions 0 to 2.
            ArrayList<SensexNiftyResponseModelItem> tickerList = this.tickerDataList;
            if (tickerList != null) {
                tickerAdapter2.items.addAll(tickerList);
                tickerAdapter2.notifyDataSetChanged();
                // The list is added twice so the ticker can keep scrolling
                TickerAdapter tickerAdapter3 = getTickerAdapter();
                ArrayList<SensexNiftyResponseModelItem> duplicateTickerList = this.tickerDataList;
                if (duplicateTickerList != null) {
                    tickerAdapter3.items.addAll(duplicateTickerList);
                    tickerAdapter3.notifyDataSetChanged();
                    AnalyticsBinding analyticsBinding8 = this.binding;
                    if (analyticsBinding8 != null) {
                        analyticsBinding2 = analyticsBinding8;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    // The adapter is attached only after both copies are in place, so the first
                    // layout pass already sees the full doubled list.
                    analyticsBinding2.overlay.setAdapter(getTickerAdapter());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tickerDataList");
            }
            Intrinsics.throwUninitializedPropertyAccessException("tickerDataList");
        }
        else {
            // With a null or empty response, only the visibility changes. tickerDataList and the
            // adapter keep whatever they held from the last non-empty call.
            AnalyticsBinding analyticsBinding9 = this.binding;
            if (analyticsBinding9 != null) {
                analyticsBinding9.overlay.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
        }
    }

    /**
     * The order of steps matters here. The activity and view model come first because everything
     * after them reads those fields. clearItems needs binding and activity. The lists and ticker
     * adapter must exist before the cached data is replayed, because showSensex writes into them.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // requireActivity throws if the fragment is not attached. After this point every later
        // member can rely on activity being set.
        this.activity = requireActivity();
        // The view model is scoped to this fragment, so the same instance and its cached lists
        // come back after a configuration change recreates the view.
        this.sensexDataViewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);
        // When useSliderApi is true, the slider section is hidden and no slider fetch is started.
        // When it is false, the fetch is requested with this fragment passed as the receiver.
        if (this.useSliderApi) {
            AnalyticsBinding sliderBinding = this.binding;
            if (sliderBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                sliderBinding = null;
            }
            sliderBinding.sliderLayout.setVisibility(View.GONE);
        } else {
            courseApiService.fetchSliderData(this, false);
        }
        // clearItems runs at once with whatever getSliderData returns at this moment. It does not
        // wait for the fetch started just above.
        clearItems();

        // Three fixed shortcuts with ids "2", "3" and "4". The embedded newline splits the first
        // two labels onto two lines. The adapter built below gets this fragment as its
        // IndexesListener, so taps arrive in the onIndex methods.
        ArrayList<IndexesModel> indexesModelArrayList = new ArrayList<IndexesModel>();
        indexesList = indexesModelArrayList;
        indexesModelArrayList.add(new IndexesModel("2", "Top \nGainers", R.drawable.top_gainers));
        ArrayList<IndexesModel> arrayList = indexesList;
        if (arrayList != null) {
            arrayList.add(new IndexesModel("3", "Top \nLosers", R.drawable.top_losers));
            ArrayList<IndexesModel> arrayList2 = indexesList;
            if (arrayList2 != null) {
                arrayList2.add(new IndexesModel("4", "News", R.drawable.trending_news));
                AnalyticsBinding analyticsBinding = this.binding;
                if (analyticsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    analyticsBinding = null;
                }
                android.support.v4.media.session.ScreenHelpers.setLinearLayout(0, false, analyticsBinding.sectionB);
                AnalyticsBinding analyticsBinding2 = this.binding;
                if (analyticsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    analyticsBinding2 = null;
                }
                analyticsBinding2.sectionB.setHasFixedSize(true);
                FragmentActivity fragmentActivity = this.activity;
                if (fragmentActivity != null) {
                    IndexesAdapter indexesAdapter = new IndexesAdapter(fragmentActivity, this);
                    AnalyticsBinding analyticsBinding3 = this.binding;
                    if (analyticsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        analyticsBinding3 = null;
                    }
                    analyticsBinding3.sectionB.setAdapter(indexesAdapter);
                    ArrayList<IndexesModel> arrayList3 = indexesList;
                    if (arrayList3 != null) {
                        // The adapter gets its list through CollectionUtils.asMutableList, and
                        // notifyDataSetChanged makes the three shortcuts appear.
                        indexesAdapter.indexes = CollectionUtils.asMutableList(arrayList3);
                        indexesAdapter.notifyDataSetChanged();
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("indexesList");
                    }
                    // These four lists are created fresh on every view creation. The cached replay
                    // below may then replace them, and the onIndex handlers read them, so none of
                    // them may be null once this method has finished.
                    tickerDataList = new ArrayList<>();
                    topGainerList = new ArrayList<>();
                    topLooserList = new ArrayList<>();
                    trendingNewsList = new ArrayList<>();

                    // The adapter is kept if it already exists, so a second onViewCreated on the
                    // same instance reuses it instead of building a new one.
                    if (tickerAdapter == null) {
                        FragmentActivity fragmentActivity2 = activity;
                        if (fragmentActivity2 != null) {
                            tickerAdapter = new TickerAdapter(fragmentActivity2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                        }
                    }

                    // Each cached list is replayed only when it is non-empty. An empty cache skips
                    // the call entirely, so no section is hidden at this point; hiding happens
                    // only when a show method itself receives an empty list.
                    SensexDataViewModel sensexDataViewModel2 = this.sensexDataViewModel;
                    if (sensexDataViewModel2 != null) {
                        if (!AppUtils.isNullOrEmptyList(sensexDataViewModel2.getCachedSenNifty())) {
                            SensexDataViewModel sensexDataViewModel1 = this.sensexDataViewModel;
                            if (sensexDataViewModel1 != null) {
                                showSensex(sensexDataViewModel1.getCachedSenNifty());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                            }
                        }
                        SensexDataViewModel sensexDataViewModel3 = this.sensexDataViewModel;
                        if (sensexDataViewModel3 != null) {
                            if (!AppUtils.isNullOrEmptyList(sensexDataViewModel3.getTopGainers())) {
                                SensexDataViewModel sensexDataViewModel4 = this.sensexDataViewModel;
                                if (sensexDataViewModel4 != null) {
                                    showTopGainers(sensexDataViewModel4.getTopGainers());
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                                }
                            }
                            SensexDataViewModel sensexDataViewModel5 = this.sensexDataViewModel;
                            if (sensexDataViewModel5 != null) {
                                if (!AppUtils.isNullOrEmptyList(sensexDataViewModel5.getTopLoosers())) {
                                    SensexDataViewModel sensexDataViewModel6 = this.sensexDataViewModel;
                                    if (sensexDataViewModel6 != null) {
                                        showTopLosers(sensexDataViewModel6.getTopLoosers());
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                                    }
                                }
                                SensexDataViewModel sensexDataViewModel7 = this.sensexDataViewModel;
                                if (sensexDataViewModel7 != null) {
                                    if (!AppUtils.isNullOrEmptyList(sensexDataViewModel7.getTrendingNews())) {
                                        SensexDataViewModel sensexDataViewModel8 = this.sensexDataViewModel;
                                        if (sensexDataViewModel8 != null) {
                                            showTrending(sensexDataViewModel8.getTrendingNews());
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                                }
                                // DispatchRunnable is posted 500 ms later on the main looper, so
                                // it runs only after this method has returned and the view is in
                                // place.
                                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 7), 500);
                                AnalyticsBinding analyticsBinding4 = this.binding;
                                if (analyticsBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    analyticsBinding4 = null;
                                }
                                // The testimonials block follows the showTestimonials setting read
                                // from AppConfig when the fragment was constructed.
                                analyticsBinding4.extraLabelTwo.getRootLayout().setVisibility(this.showTestimonials ? View.VISIBLE : View.GONE);
                                AnalyticsBinding analyticsBinding5 = this.binding;
                                if (analyticsBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    analyticsBinding5 = null;
                                }
                                // Both click handlers receive this fragment, so they act on its
                                // state at the moment of the tap, not at the moment they were set.
                                analyticsBinding5.valueTwo.setOnClickListener(new LayoutClickListener(this, 12));
                                AnalyticsBinding analyticsBinding6 = this.binding;
                                if (analyticsBinding6 != null) {
                                    analyticsBinding6.sectionE.setOnClickListener(new ClickHandler(this, 13));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("indexesList");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("indexesList");
    }

    /**
     * Opens the share detail screen for the tapped gainer and passes its ticker id as the
     * "TICKER_ID" extra. An empty ticker id does nothing.
     */
    @Override
    public void onTopGainerClick(TopGainerX topGainer) {
        if (topGainer.getTicker_id().length() > 0) {
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                fragmentActivity = null;
            }
            Intent intent = new Intent(fragmentActivity, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID", topGainer.getTicker_id());
            startActivity(intent);
        }
    }

    /**
     * Opens the news item in NewsWebViewActivity with its link as "url" and its title as "title"
     * when the network is connected. Otherwise it shows a "No Internet" toast and starts nothing.
     */
    @Override
    public void onNewsClick(TrendingNew stock) {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            if (AppUtils.isNetworkConnected(fragmentActivity)) {
                try {
                    Intent intent = new Intent(this.activity, NewsWebViewActivity.class);
                    intent.putExtra("url", stock.getLink());
                    intent.putExtra("title", stock.getTitle());
                    startActivity(intent);
                } catch (Exception e) {
                    Logger2.error("Technical issue");
                }
            } else {
                showToast3("No Internet");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
    }

    /**
     * Builds the share text from a fixed prefix, the title, a "Details here:" line with the link,
     * and a closing promotion line. For example, title T and link L give the prefix, then T, then
     * a new line holding "Details here:L", then the closing text.
     */
    @Override
    public void onShareClick(TrendingNew stock) {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            StringBuilder shareText = android.support.v4.media.ViewHelpers.builder("\ud83c\udf0d Market news: ");
            shareText.append(stock.getTitle());
            shareText.append("\nDetails here:");
            shareText.append(stock.getLink());
            shareText.append(" \nCheckout more Market news Download the Market Academy app now: https://play.google.com/store/apps/details?id=com.example.marketacademy");
            AppUtils.shareAppLogo(fragmentActivity, shareText.toString());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
    }

    /**
     * Mirrors onTopGainerClick for a loser row: the detail screen opens with the "TICKER_ID" extra
     * only when the ticker id is non-empty.
     */
    @Override
    public void onLooserClick(TopLooser topGainer) {
        if (topGainer.getTicker_id().length() > 0) {
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                fragmentActivity = null;
            }
            Intent intent = new Intent(fragmentActivity, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID", topGainer.getTicker_id());
            startActivity(intent);
        }
    }

    /**
     * Scrolls to the news section (sectionI) when trendingNewsList has at least one item.
     * Otherwise it shows a "No data found" toast.
     */
    @Override
    public void onIndexOpened() {
        // trendingNewsList starts empty in onViewCreated and is filled by showTrending, so tapping
        // this before any news has loaded shows the toast.
        ArrayList<TrendingNew> arrayList = this.trendingNewsList;
        if (arrayList != null) {
            if (arrayList.size() > 0) {
                AnalyticsBinding analyticsBinding2 = this.binding;
                if (analyticsBinding2 != null) {
                    // The animator counts from the current scroll offset to the section's top over
                    // 500 ms. For example, scrollY 200 and a top of 1400 yield values from 200 to
                    // 1400, and each value goes to the MarketScrollAnimator listener.
                    ValueAnimator animateScroll = ValueAnimator.ofInt(analyticsBinding2.scrollView.getScrollY(), analyticsBinding2.sectionI.getTop());
                    animateScroll.addUpdateListener(new MarketScrollAnimator(this, 1));
                    animateScroll.setDuration(500L);
                    animateScroll.start();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                return;
            }
            showToast3("No data found");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trendingNewsList");
    }

    /**
     * Same animated scroll as onIndexOpened, but it goes to sectionG and depends on topGainerList.
     * That list is non-empty only after showTopGainers has received data, from the cache or from a
     * callback.
     */
    @Override
    public void onIndexSelectionCleared() {
        ArrayList<TopGainerX> arrayList = this.topGainerList;
        if (arrayList != null) {
            if (arrayList.size() > 0) {
                AnalyticsBinding analyticsBinding = this.binding;
                if (analyticsBinding != null) {
                    ValueAnimator animateScroll = ValueAnimator.ofInt(analyticsBinding.scrollView.getScrollY(), analyticsBinding.sectionG.getTop());
                    animateScroll.addUpdateListener(new MarketScrollAnimator(this, 1));
                    animateScroll.setDuration(500L);
                    animateScroll.start();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                return;
            }
            showToast3("No data found");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("topGainerList");
    }

    /**
     * Same pattern, but aimed at sectionH and depending on topLooserList. The MarketScrollAnimator
     * here is built with 0 rather than the 1 used by the other two handlers.
     */
    @Override
    public void onIndexRefreshed() {
        ArrayList<TopLooser> arrayList = this.topLooserList;
        if (arrayList != null) {
            if (arrayList.size() > 0) {
                AnalyticsBinding analyticsBinding = this.binding;
                if (analyticsBinding != null) {
                    ValueAnimator animateScroll = ValueAnimator.ofInt(analyticsBinding.scrollView.getScrollY(), analyticsBinding.sectionH.getTop());
                    animateScroll.addUpdateListener(new MarketScrollAnimator(this, 0));
                    animateScroll.setDuration(500L);
                    animateScroll.start();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                return;
            }
            showToast3("No data found");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("topLooserList");
    }

    /**
     * Inflates the layout and then looks up each required child in a fixed order, stopping at the
     * first one that is missing. Only when every lookup succeeds does it build the
     * AnalyticsBinding and return the root view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with no parent and without attaching it. The fragment framework
        // adds the returned view to its container itself.
        View inflate = inflater.inflate(R.layout.fragment_market__finance, null, false);
        // i always holds the id of the lookup in progress. When a lookup returns null, the nested
        // ifs fall through and the code after them reports that id.
        int i = R.id.card_slider_layout;
        View findViewById = ViewFinder.find(inflate, R.id.card_slider_layout);
        if (findViewById != null) {
            CardSliderBinding bindCardSlider = CardSliderBinding.bindCardSlider(findViewById);
            i = R.id.commodities_cvr;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.find(inflate, R.id.commodities_cvr);
            if (linearLayout != null) {
                i = R.id.commodities_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate, R.id.commodities_recycler);
                if (recyclerView != null) {
                    i = R.id.commodities_title;
                    TextView textView = (TextView) ViewFinder.find(inflate, R.id.commodities_title);
                    if (textView != null) {
                        i = R.id.commonIndexRecycler;
                        RecyclerView recyclerView2 = (RecyclerView) ViewFinder.find(inflate, R.id.commonIndexRecycler);
                        if (recyclerView2 != null) {
                            i = R.id.common_indexes;
                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(inflate, R.id.common_indexes);
                            if (linearLayout2 != null) {
                                i = R.id.currencies_cvr;
                                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.find(inflate, R.id.currencies_cvr);
                                if (linearLayout3 != null) {
                                    i = R.id.currencies_recycler;
                                    RecyclerView recyclerView3 = (RecyclerView) ViewFinder.find(inflate, R.id.currencies_recycler);
                                    if (recyclerView3 != null) {
                                        i = R.id.currencies_title;
                                        TextView textView2 = (TextView) ViewFinder.find(inflate, R.id.currencies_title);
                                        if (textView2 != null) {
                                            i = R.id.cvrFrame;
                                            FrameLayout frameLayout = (FrameLayout) ViewFinder.find(inflate, R.id.cvrFrame);
                                            if (frameLayout != null) {
                                                i = R.id.featured_stocks;
                                                LinearLayout linearLayout4 = (LinearLayout) ViewFinder.find(inflate, R.id.featured_stocks);
                                                if (linearLayout4 != null) {
                                                    i = R.id.featured_stocks_recycler;
                                                    RecyclerView recyclerView4 = (RecyclerView) ViewFinder.find(inflate, R.id.featured_stocks_recycler);
                                                    if (recyclerView4 != null) {
                                                        i = R.id.featured_stocks_title;
                                                        TextView textView3 = (TextView) ViewFinder.find(inflate, R.id.featured_stocks_title);
                                                        if (textView3 != null) {
                                                            i = R.id.nestedScroll;
                                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.find(inflate, R.id.nestedScroll);
                                                            if (nestedScrollView != null) {
                                                                i = R.id.relativeLayout2;
                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(inflate, R.id.relativeLayout2);
                                                                if (relativeLayout != null) {
                                                                    i = R.id.search;
                                                                    FrameLayout frameLayout2 = (FrameLayout) ViewFinder.find(inflate, R.id.search);
                                                                    if (frameLayout2 != null) {
                                                                        i = R.id.searchClick;
                                                                        LinearLayout linearLayout5 = (LinearLayout) ViewFinder.find(inflate, R.id.searchClick);
                                                                        if (linearLayout5 != null) {
                                                                            i = R.id.search_icon;
                                                                            ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.search_icon);
                                                                            if (imageView != null) {
                                                                                i = R.id.search_text;
                                                                                TextView textView4 = (TextView) ViewFinder.find(inflate, R.id.search_text);
                                                                                if (textView4 != null) {
                                                                                    i = R.id.slider;
                                                                                    SliderView sliderView = (SliderView) ViewFinder.find(inflate, R.id.slider);
                                                                                    if (sliderView != null) {
                                                                                        i = R.id.slider_layout;
                                                                                        LinearLayout linearLayout6 = (LinearLayout) ViewFinder.find(inflate, R.id.slider_layout);
                                                                                        if (linearLayout6 != null) {
                                                                                            i = R.id.socials;
                                                                                            View findViewById2 = ViewFinder.find(inflate, R.id.socials);
                                                                                            if (findViewById2 != null) {
                                                                                                SocialLinksBinding.bind(findViewById2);
                                                                                                i = R.id.testimonials_layout;
                                                                                                View findViewById3 = ViewFinder.find(inflate, R.id.testimonials_layout);
                                                                                                if (findViewById3 != null) {
                                                                                                    CardSliderBinding testimonialsBinding = CardSliderBinding.bindIndicator(findViewById3);
                                                                                                    i = R.id.testimonials_main_layout;
                                                                                                    View findViewById4 = ViewFinder.find(inflate, R.id.testimonials_main_layout);
                                                                                                    if (findViewById4 != null) {
                                                                                                        WriteBinding writeBinding = WriteBinding.bind(findViewById4);
                                                                                                        i = R.id.tickerRecyclerView;
                                                                                                        RecyclerView recyclerView5 = (RecyclerView) ViewFinder.find(inflate, R.id.tickerRecyclerView);
                                                                                                        if (recyclerView5 != null) {
                                                                                                            // This id comes from another module's R class rather
                                                                                                            // than the app's own R, so the layout must use that
                                                                                                            // same id for the lookup to succeed.
                                                                                                            i = com.razorpay.R.id.title;
                                                                                                            TextView textView5 = (TextView) ViewFinder.find(inflate, com.razorpay.R.id.title);
                                                                                                            if (textView5 != null) {
                                                                                                                i = R.id.top_gainers_cvr;
                                                                                                                LinearLayout linearLayout7 = (LinearLayout) ViewFinder.find(inflate, R.id.top_gainers_cvr);
                                                                                                                if (linearLayout7 != null) {
                                                                                                                    i = R.id.top_gainers_recycler;
                                                                                                                    RecyclerView recyclerView6 = (RecyclerView) ViewFinder.find(inflate, R.id.top_gainers_recycler);
                                                                                                                    if (recyclerView6 != null) {
                                                                                                                        i = R.id.top_gainers_title;
                                                                                                                        TextView textView6 = (TextView) ViewFinder.find(inflate, R.id.top_gainers_title);
                                                                                                                        if (textView6 != null) {
                                                                                                                            i = R.id.top_loosers_cvr;
                                                                                                                            LinearLayout linearLayout8 = (LinearLayout) ViewFinder.find(inflate, R.id.top_loosers_cvr);
                                                                                                                            if (linearLayout8 != null) {
                                                                                                                                i = R.id.top_loosers_recycler;
                                                                                                                                RecyclerView recyclerView7 = (RecyclerView) ViewFinder.find(inflate, R.id.top_loosers_recycler);
                                                                                                                                if (recyclerView7 != null) {
                                                                                                                                    i = R.id.top_loosers_title;
                                                                                                                                    TextView textView7 = (TextView) ViewFinder.find(inflate, R.id.top_loosers_title);
                                                                                                                                    if (textView7 != null) {
                                                                                                                                        i = R.id.trending_news_cvr;
                                                                                                                                        LinearLayout linearLayout9 = (LinearLayout) ViewFinder.find(inflate, R.id.trending_news_cvr);
                                                                                                                                        if (linearLayout9 != null) {
                                                                                                                                            i = R.id.trending_news_recycler;
                                                                                                                                            RecyclerView recyclerView8 = (RecyclerView) ViewFinder.find(inflate, R.id.trending_news_recycler);
                                                                                                                                            if (recyclerView8 != null) {
                                                                                                                                                i = R.id.trending_news_title;
                                                                                                                                                TextView textView8 = (TextView) ViewFinder.find(inflate, R.id.trending_news_title);
                                                                                                                                                if (textView8 != null) {
                                                                                                                                                    i = R.id.txts;
                                                                                                                                                    TextView textView9 = (TextView) ViewFinder.find(inflate, R.id.txts);
                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                        i = R.id.txts_looser;
                                                                                                                                                        TextView textView10 = (TextView) ViewFinder.find(inflate, R.id.txts_looser);
                                                                                                                                                        if (textView10 != null) {
                                                                                                                                                            i = R.id.unpurchased_course_layout;
                                                                                                                                                            View findViewById5 = ViewFinder.find(inflate, R.id.unpurchased_course_layout);
                                                                                                                                                            if (findViewById5 != null) {
                                                                                                                                                                PricingPlansBinding pricingPlansBinding = PricingPlansBinding.bind(findViewById5);
                                                                                                                                                                i = R.id.viewAllTrendingNews;
                                                                                                                                                                TextView textView11 = (TextView) ViewFinder.find(inflate, R.id.viewAllTrendingNews);
                                                                                                                                                                if (textView11 != null) {
                                                                                                                                                                    i = R.id.welcome_title;
                                                                                                                                                                    TextView textView12 = (TextView) ViewFinder.find(inflate, R.id.welcome_title);
                                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                                        // The inflated root is cast to LinearLayout, so the
                                                                                                                                                                        // layout's top element must be a LinearLayout or
                                                                                                                                                                        // this line throws ClassCastException. Some of the
                                                                                                                                                                        // views looked up above are checked for presence but
                                                                                                                                                                        // not passed into the binding.
                                                                                                                                                                        this.binding = new AnalyticsBinding((LinearLayout) inflate, bindCardSlider, linearLayout, recyclerView, recyclerView2, linearLayout3, recyclerView3, linearLayout4, recyclerView4, textView3, nestedScrollView, frameLayout2, linearLayout5, imageView, textView4, sliderView, linearLayout6, testimonialsBinding, writeBinding, recyclerView5, textView5, linearLayout7, recyclerView6, linearLayout8, recyclerView7, textView7, linearLayout9, recyclerView8, textView9, pricingPlansBinding, textView11, textView12);
                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(inflate, "getRoot(...)");
                                                                                                                                                                        return inflate;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when a lookup returned null. For example, if the view with
        // R.id.search is missing, i still holds that id, and the exception message ends with its
        // full resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Categories are not shown on this screen, so the callback is accepted and ignored.
     */
    @Override
    public void showCategories(List<CourseCategoryItem> categoryArr) {
    }

    /**
     * A null or empty list hides sectionC and leaves currenciesDataList unchanged. Otherwise the
     * items are copied into a new list and bound to a new CurrencyAdapter.
     */
    @Override
    public void showCurrencies(List<CurrencyModel> currencyDataModel) {
        Intrinsics.checkNotNullParameter(currencyDataModel, "currencyDataModel");
        AnalyticsBinding analyticsBinding = null;
        if (!AppUtils.isNullOrEmptyList(currencyDataModel)) {
            this.currenciesDataList = new ArrayList<>();
            currenciesDataList.addAll(currencyDataModel);
            AnalyticsBinding analyticsBinding2 = this.binding;
            if (analyticsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                analyticsBinding2 = null;
            }
            // Unlike the other sections, currencies get a vertical LinearLayoutManager built from
            // the inherited context field rather than the ScreenHelpers setup.
            analyticsBinding2.sectionLabel.setLayoutManager(new LinearLayoutManager(this.context));
            AnalyticsBinding analyticsBinding3 = this.binding;
            if (analyticsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                analyticsBinding3 = null;
            }
            analyticsBinding3.sectionLabel.setHasFixedSize(true);
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity != null) {
                // A new adapter is created on each call and replaces the previous one, so repeated
                // results never add up.
                CurrencyAdapter currencyAdapter = new CurrencyAdapter(fragmentActivity);
                AnalyticsBinding analyticsBinding4 = this.binding;
                if (analyticsBinding4 != null) {
                    analyticsBinding = analyticsBinding4;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                analyticsBinding.sectionLabel.setAdapter(currencyAdapter);
                ArrayList<CurrencyModel> arrayList = this.currenciesDataList;
                if (arrayList != null) {
                    currencyAdapter.items = CollectionUtils.asMutableList(arrayList);
                    currencyAdapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("currenciesDataList");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
        } else {
            AnalyticsBinding analyticsBinding5 = this.binding;
            if (analyticsBinding5 != null) {
                analyticsBinding = analyticsBinding5;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            analyticsBinding.sectionC.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern for commodities: an empty or null list hides sectionA; otherwise the copy in
     * commoditiesDataList goes into a new CommoditiesAdapter on extraView.
     */
    @Override
    public void showCommodities(List<CommoditiesModel> commoditiesData) {
        Intrinsics.checkNotNullParameter(commoditiesData, "commoditiesData");
        AnalyticsBinding analyticsBinding = null;
        if (!AppUtils.isNullOrEmptyList(commoditiesData)) {
            this.commoditiesDataList = new ArrayList<>();
            commoditiesDataList.addAll(commoditiesData);
            AnalyticsBinding analyticsBinding2 = this.binding;
            if (analyticsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                analyticsBinding2 = null;
            }
            android.support.v4.media.session.ScreenHelpers.setLinearLayout(0, false, analyticsBinding2.extraView);
            AnalyticsBinding analyticsBinding3 = this.binding;
            if (analyticsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                analyticsBinding3 = null;
            }
            analyticsBinding3.extraView.setHasFixedSize(true);
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity != null) {
                CommoditiesAdapter commoditiesAdapter = new CommoditiesAdapter(fragmentActivity);
                AnalyticsBinding analyticsBinding4 = this.binding;
                if (analyticsBinding4 != null) {
                    analyticsBinding = analyticsBinding4;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                analyticsBinding.extraView.setAdapter(commoditiesAdapter);
                ArrayList<CommoditiesModel> arrayList = this.commoditiesDataList;
                if (arrayList != null) {
                    commoditiesAdapter.items = CollectionUtils.asMutableList(arrayList);
                    commoditiesAdapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("commoditiesDataList");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
        } else {
            AnalyticsBinding analyticsBinding5 = this.binding;
            if (analyticsBinding5 != null) {
                analyticsBinding = analyticsBinding5;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            analyticsBinding.sectionA.setVisibility(View.GONE);
        }
    }

    /**
     * The emptiness test reads getFeaturedStocks() rather than the model itself. When it is empty,
     * sectionD is hidden; otherwise the stocks are copied and bound to a new FeaturedStocksAdapter
     * on captionOne.
     */
    @Override
    public void showFeatureStocks(FeatureStocksDataModel featureStocksDataModel) {
        Intrinsics.checkNotNullParameter(featureStocksDataModel, "featureStocksDataModel");
        AnalyticsBinding analyticsBinding = null;
        if (!AppUtils.isNullOrEmptyList(featureStocksDataModel.getFeaturedStocks())) {
            this.indexesListFeatureStocks = new ArrayList<>();
            ArrayList<FeaturedStocksModel> arrayList = this.indexesListFeatureStocks;
            if (arrayList != null) {
                arrayList.addAll(featureStocksDataModel.getFeaturedStocks());
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("indexesListFeatureStocks");
            }
            AnalyticsBinding analyticsBinding3 = this.binding;
            if (analyticsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                analyticsBinding3 = null;
            }
            android.support.v4.media.session.ScreenHelpers.setLinearLayout(0, false, analyticsBinding3.captionOne);
            AnalyticsBinding analyticsBinding4 = this.binding;
            if (analyticsBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                analyticsBinding4 = null;
            }
            analyticsBinding4.captionOne.setHasFixedSize(true);

            // Unlike the other adapters here, FeaturedStocksAdapter takes no activity and no
            // listener, so taps on its rows do not reach this fragment.
            FeaturedStocksAdapter featuredStocksAdapter = new FeaturedStocksAdapter();
            AnalyticsBinding analyticsBinding5 = this.binding;
            if (analyticsBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                analyticsBinding5 = null;
            }
            analyticsBinding5.captionOne.setAdapter(featuredStocksAdapter);
            ArrayList<FeaturedStocksModel> arrayList2 = this.indexesListFeatureStocks;
            if (arrayList2 != null) {
                featuredStocksAdapter.stocks = CollectionUtils.asMutableList(arrayList2);
                featuredStocksAdapter.notifyDataSetChanged();
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("indexesListFeatureStocks");
            }
        } else {
            AnalyticsBinding analyticsBinding6 = this.binding;
            if (analyticsBinding6 != null) {
                analyticsBinding = analyticsBinding6;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            analyticsBinding.sectionD.setVisibility(View.GONE);
        }
    }

    /**
     * Only the non-null check on the argument runs; the shares are not shown on this screen.
     */
    @Override
    public void showAllShares(List<AllShareModel> allShareDataModel) {
        Intrinsics.checkNotNullParameter(allShareDataModel, "allShareDataModel");
    }

    /**
     * An empty or null list hides sectionG and keeps the old topGainerList. Otherwise a new list
     * replaces it, which makes onIndexSelectionCleared scroll instead of showing a toast.
     */
    @Override
    public void showTopGainers(List<TopGainerX> topGainersData) {
        Intrinsics.checkNotNullParameter(topGainersData, "topGainersData");
        AnalyticsBinding analyticsBinding = null;
        if (!AppUtils.isNullOrEmptyList(topGainersData)) {
            this.topGainerList = new ArrayList<>();
            ArrayList<TopGainerX> arrayList = this.topGainerList;
            if (arrayList != null) {
                arrayList.addAll(topGainersData);
                AnalyticsBinding analyticsBinding2 = this.binding;
                if (analyticsBinding2 != null) {
                    analyticsBinding = analyticsBinding2;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                android.support.v4.media.session.ScreenHelpers.setLinearLayout(0, false, analyticsBinding.chartOne);
                AnalyticsBinding analyticsBinding3 = this.binding;
                if (analyticsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    analyticsBinding3 = null;
                }
                analyticsBinding3.chartOne.setHasFixedSize(true);
                FragmentActivity fragmentActivity = this.activity;
                if (fragmentActivity != null) {
                    // This fragment is the adapter's TopGainerListener, so row taps reach
                    // onTopGainerClick.
                    TopGainersAdapter topGainersAdapter = new TopGainersAdapter(fragmentActivity, this, false);
                    AnalyticsBinding analyticsBinding4 = this.binding;
                    if (analyticsBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        analyticsBinding4 = null;
                    }
                    analyticsBinding4.chartOne.setAdapter(topGainersAdapter);
                    ArrayList<TopGainerX> arrayList2 = this.topGainerList;
                    if (arrayList2 != null) {
                        // The adapter receives topGainerList itself through setItems rather than
                        // through an asMutableList copy.
                        topGainersAdapter.setItems(arrayList2);
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("topGainerList");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("topGainerList");
            }
        } else {
            AnalyticsBinding analyticsBinding5 = this.binding;
            if (analyticsBinding5 != null) {
                analyticsBinding = analyticsBinding5;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            analyticsBinding.sectionG.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern for losers: an empty or null list hides sectionH; otherwise a new topLooserList
     * is bound to a TopLooserAdapter whose clicks reach onLooserClick.
     */
    @Override
    public void showTopLosers(List<TopLooser> topLoosersData) {
        Intrinsics.checkNotNullParameter(topLoosersData, "topLoosersData");
        AnalyticsBinding analyticsBinding = null;
        if (!AppUtils.isNullOrEmptyList(topLoosersData)) {
            this.topLooserList = new ArrayList<>();
            ArrayList<TopLooser> arrayList = this.topLooserList;
            if (arrayList != null) {
                arrayList.addAll(topLoosersData);
                AnalyticsBinding analyticsBinding2 = this.binding;
                if (analyticsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    analyticsBinding2 = null;
                }
                android.support.v4.media.session.ScreenHelpers.setLinearLayout(0, false, analyticsBinding2.chartTwo);
                AnalyticsBinding analyticsBinding3 = this.binding;
                if (analyticsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    analyticsBinding3 = null;
                }
                analyticsBinding3.chartTwo.setHasFixedSize(true);
                FragmentActivity fragmentActivity = this.activity;
                if (fragmentActivity != null) {
                    TopLooserAdapter topLooserAdapter = new TopLooserAdapter(fragmentActivity, this, false);
                    AnalyticsBinding analyticsBinding4 = this.binding;
                    if (analyticsBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        analyticsBinding4 = null;
                    }
                    analyticsBinding4.chartTwo.setAdapter(topLooserAdapter);
                    ArrayList<TopLooser> arrayList2 = this.topLooserList;
                    if (arrayList2 != null) {
                        topLooserAdapter.setLooserList(arrayList2);
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("topLooserList");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("topLooserList");
            }
        } else {
            AnalyticsBinding analyticsBinding5 = this.binding;
            if (analyticsBinding5 != null) {
                analyticsBinding = analyticsBinding5;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            analyticsBinding.sectionH.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses between two slider widgets using useCardSlider. It sets both visibilities before
     * checking the data, so the unused widget is hidden even when there are no slides. It needs
     * binding, and needs activity for the SliderView path.
     */
    @Override
    public void clearItems() {
        List<SliderModel> sliderData = courseApiService.getSliderData();
        AnalyticsBinding analyticsBinding = this.binding;
        if (analyticsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            analyticsBinding = null;
        }
        analyticsBinding.captionThree.setVisibility(this.useCardSlider ? View.GONE : View.VISIBLE);
        AnalyticsBinding analyticsBinding2 = this.binding;
        if (analyticsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            analyticsBinding2 = null;
        }
        analyticsBinding2.extraObject.getRoot().setVisibility(this.useCardSlider ? View.VISIBLE : View.GONE);
        // With null or empty slider data, only the visibilities above change and neither slider
        // gets an adapter.
        if (!AppUtils.isNullOrEmptyList(sliderData)) {
            if (this.useCardSlider) {
                Intrinsics.checkNotNull(sliderData);
                // The card slider path hands the data straight to HomeSliderAdapter on
                // extraObject's sliderPager, with no auto-cycling set up here.
                HomeSliderAdapter homeSliderAdapter = new HomeSliderAdapter(sliderData);
                AnalyticsBinding analyticsBinding3 = this.binding;
                if (analyticsBinding3 != null) {
                    analyticsBinding3.extraObject.sliderPager.setAdapter(homeSliderAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
            }
            else {
                FragmentActivity fragmentActivity = this.activity;
                if (fragmentActivity != null) {
                    // The other path configures the captionThree SliderView step by step and
                    // starts auto-cycling only after the adapter, animations, colours and scroll
                    // time are all set.
                    SliderAdapter sliderAdapter = new SliderAdapter(fragmentActivity, sliderData, false);
                    AnalyticsBinding analyticsBinding4 = this.binding;
                    if (analyticsBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        analyticsBinding4 = null;
                    }
                    analyticsBinding4.captionThree.setSliderAdapter(sliderAdapter);
                    AnalyticsBinding analyticsBinding5 = this.binding;
                    if (analyticsBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        analyticsBinding5 = null;
                    }
                    analyticsBinding5.captionThree.setIndicatorAnimation(IndicatorAnimationType.WORM);
                    AnalyticsBinding analyticsBinding6 = this.binding;
                    if (analyticsBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        analyticsBinding6 = null;
                    }
                    analyticsBinding6.captionThree.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                    AnalyticsBinding analyticsBinding7 = this.binding;
                    if (analyticsBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        analyticsBinding7 = null;
                    }
                    analyticsBinding7.captionThree.setAutoCycleDirection(2);
                    AnalyticsBinding analyticsBinding8 = this.binding;
                    if (analyticsBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        analyticsBinding8 = null;
                    }
                    analyticsBinding8.captionThree.setIndicatorSelectedColor(-1);
                    AnalyticsBinding analyticsBinding9 = this.binding;
                    if (analyticsBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        analyticsBinding9 = null;
                    }
                    analyticsBinding9.captionThree.setIndicatorUnselectedColor(-7829368);
                    AnalyticsBinding analyticsBinding10 = this.binding;
                    if (analyticsBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        analyticsBinding10 = null;
                    }
                    // The interval between automatic slides is sliderScrollTimeSec, the value read
                    // from AppConfig when the fragment was constructed.
                    analyticsBinding10.captionThree.setScrollTimeInSec(this.sliderScrollTimeSec);
                    AnalyticsBinding analyticsBinding11 = this.binding;
                    if (analyticsBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        analyticsBinding11 = null;
                    }
                    analyticsBinding11.captionThree.startAutoCycle();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
        }
    }

    /**
     * A null or empty list hides sectionI and leaves the old trendingNewsList. Otherwise the news
     * is bound to a new TrendingNewsAdapter whose listener is this fragment, so taps reach
     * onNewsClick and onShareClick.
     */
    @Override
    public void showTrending(List<TrendingNew> trendingNewsDataModel) {
        Intrinsics.checkNotNullParameter(trendingNewsDataModel, "trendingNewsDataModel");
        AnalyticsBinding analyticsBinding = null;
        if (!AppUtils.isNullOrEmptyList(trendingNewsDataModel)) {
            // For example, 25 incoming items keep only items 0 to 9, while 4 items are all kept.
            // The subList elements are copied into this new list.
            this.trendingNewsList = new ArrayList<>();
            ArrayList<TrendingNew> arrayList = this.trendingNewsList;
            if (arrayList != null) {
                // At most the first 10 news items are shown
                arrayList.addAll(trendingNewsDataModel.subList(0, Math.min(10, trendingNewsDataModel.size())));
                AnalyticsBinding analyticsBinding2 = this.binding;
                if (analyticsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    analyticsBinding2 = null;
                }
                android.support.v4.media.session.ScreenHelpers.setLinearLayout(0, false, analyticsBinding2.progressBar);
                AnalyticsBinding analyticsBinding3 = this.binding;
                if (analyticsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    analyticsBinding3 = null;
                }
                analyticsBinding3.progressBar.setHasFixedSize(true);
                FragmentActivity fragmentActivity = this.activity;
                if (fragmentActivity != null) {
                    TrendingNewsAdapter trendingNewsAdapter = new TrendingNewsAdapter(fragmentActivity, this);
                    AnalyticsBinding analyticsBinding4 = this.binding;
                    if (analyticsBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        analyticsBinding4 = null;
                    }
                    analyticsBinding4.progressBar.setAdapter(trendingNewsAdapter);
                    ArrayList<TrendingNew> arrayList2 = this.trendingNewsList;
                    if (arrayList2 != null) {
                        trendingNewsAdapter.items = CollectionUtils.asMutableList(arrayList2);
                        trendingNewsAdapter.notifyDataSetChanged();
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("trendingNewsList");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("trendingNewsList");
            }
        } else {
            AnalyticsBinding analyticsBinding5 = this.binding;
            if (analyticsBinding5 != null) {
                analyticsBinding = analyticsBinding5;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            analyticsBinding.sectionI.setVisibility(View.GONE);
        }

    }

    /**
     * Hands the empty state to the host by casting activity to MainActivity. A different host
     * activity makes the cast throw ClassCastException.
     */
    @Override
    public void showEmpty() {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            ((MainActivity) fragmentActivity).showEmptyState();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
    }

    /**
     * Nothing of its own to free on low memory: hands on to Fragment's own handling.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
}
