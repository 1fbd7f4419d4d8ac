/*
 * Stores the widgets of two different screen layouts as public fields, and each constructor just
 * copies its arguments in; nothing is inflated or looked up here, so callers find the views and
 * pick the constructor. The same field often holds a different widget type in each layout, so many
 * fields are typed View, ViewGroup or Object, and a reader must check variant before casting to a
 * concrete type. The variant 1 constructor also copies twenty of its arguments into typed alias
 * fields, so code for that screen can use them without casts. PricingPlansBinding fills
 * toolbarBinding in both layouts.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.smarteist.autoimageslider.SliderView;

import app.ui.binding.PricingPlansBinding;

/**
 * Holds the views of two layouts; {@code variant} tells which constructor filled the fields.
 */
public final class AnalyticsBinding {
  /**
   * Set to 0 by the constructor that takes LineCharts and to 1 by the one that takes RecyclerViews
   * and slider bindings. No other value is ever assigned.
   */
  public final int variant;

  public final LinearLayout root;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView summaryText;

  public final NestedScrollView scrollView;

  public final TextView headerText;

  public final ImageView iconImage;

  /**
   * Holds an ImageView in variant 0 and a RecyclerView in variant 1, so cast it only after
   * checking variant.
   */
  public final View bannerView;

  /**
   * Holds a LineChart in variant 0 and a RecyclerView in variant 1. ViewGroup is a type that both
   * fit, since both assignments compile.
   */
  public final ViewGroup primaryChart;

  /**
   * Follows the same split as primaryChart: a LineChart in variant 0 and a RecyclerView in variant
   * 1.
   */
  public final ViewGroup secondaryChart;

  public final TextView countText;

  public final TextView totalText;

  public final LinearLayout statsLayout;

  public final TextView statusText;

  /**
   * Holds a TextView in variant 0 and a CardSliderBinding in variant 1.
   */
  public final Object detailItem;

  /**
   * Holds a TextView in variant 0 and a RecyclerView in variant 1. valueView, labelView and
   * scoreView follow the same split.
   */
  public final View infoView;

  /**
   * Holds a ProgressBar in variant 0 and a RecyclerView in variant 1.
   */
  public final View progressView;

  public final View valueView;

  public final LinearLayout summaryLayout;

  public final LinearLayout detailLayout;

  public final View labelView;

  public final LinearLayout chartLayout;

  public final LinearLayout progressLayout;

  public final LinearLayout listLayout;

  public final LinearLayout rankLayout;

  public final LinearLayout footerLayout;

  /**
   * Has the same type, PricingPlansBinding, in both variants, so it can be used without checking
   * variant.
   */
  public final PricingPlansBinding toolbarBinding;

  public final View scoreView;

  /**
   * Holds a TextView in variant 0 and a FrameLayout in variant 1.
   */
  public final View timeView;

  /**
   * Holds a TextView in variant 0 and a SliderView in variant 1.
   */
  public final View dateView;

  /**
   * Holds a TextView in variant 0 and, in variant 1, a second CardSliderBinding separate from
   * detailItem.
   */
  public final Object extraItem;

  /**
   * Holds a TextView in variant 0 and a WriteBinding in variant 1.
   */
  public final Object actionItem;

  /**
   * Variant 1 (the market screen) only: its sections under the names the screen reads them, each
   * the same view as the generic field named beside it (null in variant 0).
   */
  public RecyclerView overlay; // bannerView: tickerRecyclerView
  public LinearLayout sliderLayout; // progressLayout: slider_layout
  public RecyclerView sectionB; // valueView: commonIndexRecycler
  public WriteBinding extraLabelTwo; // actionItem: testimonials_main_layout
  public TextView valueTwo; // totalText: viewAllTrendingNews
  public LinearLayout sectionE; // chartLayout: searchClick
  public LinearLayout sectionA; // statsLayout: commodities_cvr
  public RecyclerView extraView; // infoView: commodities_recycler
  public LinearLayout sectionC; // summaryLayout: currencies_cvr
  public RecyclerView sectionLabel; // labelView: currencies_recycler
  public LinearLayout sectionD; // detailLayout: featured_stocks
  public RecyclerView captionOne; // scoreView: featured_stocks_recycler
  public LinearLayout sectionG; // listLayout: top_gainers_cvr
  public RecyclerView chartOne; // primaryChart: top_gainers_recycler
  public LinearLayout sectionH; // rankLayout: top_loosers_cvr
  public RecyclerView chartTwo; // secondaryChart: top_loosers_recycler
  public LinearLayout sectionI; // footerLayout: trending_news_cvr
  public RecyclerView progressBar; // progressView: trending_news_recycler
  public SliderView captionThree; // dateView: slider
  public CardSliderBinding extraObject; // detailItem: card_slider_layout
  public NestedScrollView nestedScrollView; // scrollView: nestedScroll

  /**
   * Builds variant 0 and stores each argument in the field of the same name. With this
   * constructor, primaryChart and secondaryChart must be cast to LineChart, progressView to
   * ProgressBar, and detailItem, extraItem and actionItem to TextView.
   */
  public AnalyticsBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView summaryText,
      @NonNull NestedScrollView scrollView, @NonNull TextView headerText,
      @NonNull ImageView iconImage, @NonNull ImageView bannerView,
      @NonNull LineChart primaryChart, @NonNull LineChart secondaryChart,
      @NonNull TextView countText, @NonNull TextView totalText,
      @NonNull LinearLayout statsLayout, @NonNull TextView statusText,
      @NonNull TextView detailItem, @NonNull TextView infoView,
      @NonNull ProgressBar progressView, @NonNull TextView valueView,
      @NonNull LinearLayout summaryLayout, @NonNull LinearLayout detailLayout,
      @NonNull TextView labelView, @NonNull LinearLayout chartLayout,
      @NonNull LinearLayout progressLayout, @NonNull LinearLayout listLayout,
      @NonNull LinearLayout rankLayout, @NonNull LinearLayout footerLayout,
      @NonNull PricingPlansBinding toolbarBinding, @NonNull TextView scoreView,
      @NonNull TextView timeView, @NonNull TextView dateView,
      @NonNull TextView extraItem, @NonNull TextView actionItem) {
    this.variant = 0;
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.scrollView = scrollView;
    this.headerText = headerText;
    this.iconImage = iconImage;
    this.bannerView = bannerView;
    this.primaryChart = primaryChart;
    this.secondaryChart = secondaryChart;
    this.countText = countText;
    this.totalText = totalText;
    this.statsLayout = statsLayout;
    this.statusText = statusText;
    this.detailItem = detailItem;
    this.infoView = infoView;
    this.progressView = progressView;
    this.valueView = valueView;
    this.summaryLayout = summaryLayout;
    this.detailLayout = detailLayout;
    this.labelView = labelView;
    this.chartLayout = chartLayout;
    this.progressLayout = progressLayout;
    this.listLayout = listLayout;
    this.rankLayout = rankLayout;
    this.footerLayout = footerLayout;
    this.toolbarBinding = toolbarBinding;
    this.scoreView = scoreView;
    this.timeView = timeView;
    this.dateView = dateView;
    this.extraItem = extraItem;
    this.actionItem = actionItem;
  }

  /**
   * Builds variant 1. Its parameter order differs from the variant 0 constructor, so arguments
   * cannot be matched by position between the two; the overloads are told apart only by their
   * parameter types.
   */
  public AnalyticsBinding(@NonNull LinearLayout root, @NonNull CardSliderBinding detailItem,
      @NonNull LinearLayout statsLayout, @NonNull RecyclerView infoView,
      @NonNull RecyclerView valueView, @NonNull LinearLayout summaryLayout,
      @NonNull RecyclerView labelView, @NonNull LinearLayout detailLayout,
      @NonNull RecyclerView scoreView, @NonNull TextView titleText,
      @NonNull NestedScrollView scrollView, @NonNull FrameLayout timeView,
      @NonNull LinearLayout chartLayout, @NonNull ImageView iconImage,
      @NonNull TextView subtitleText, @NonNull SliderView dateView,
      @NonNull LinearLayout progressLayout, @NonNull CardSliderBinding extraItem,
      @NonNull WriteBinding actionItem, @NonNull RecyclerView bannerView,
      @NonNull TextView summaryText, @NonNull LinearLayout listLayout,
      @NonNull RecyclerView primaryChart, @NonNull LinearLayout rankLayout,
      @NonNull RecyclerView secondaryChart, @NonNull TextView headerText,
      @NonNull LinearLayout footerLayout, @NonNull RecyclerView progressView,
      @NonNull TextView countText, @NonNull PricingPlansBinding toolbarBinding,
      @NonNull TextView totalText, @NonNull TextView statusText) {
    this.variant = 1;
    this.root = root;
    this.detailItem = detailItem;
    this.statsLayout = statsLayout;
    this.infoView = infoView;
    this.valueView = valueView;
    this.summaryLayout = summaryLayout;
    this.labelView = labelView;
    this.detailLayout = detailLayout;
    this.scoreView = scoreView;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.timeView = timeView;
    this.chartLayout = chartLayout;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.dateView = dateView;
    this.progressLayout = progressLayout;
    this.extraItem = extraItem;
    this.actionItem = actionItem;
    this.bannerView = bannerView;
    this.summaryText = summaryText;
    this.listLayout = listLayout;
    this.primaryChart = primaryChart;
    this.rankLayout = rankLayout;
    this.secondaryChart = secondaryChart;
    this.headerText = headerText;
    this.footerLayout = footerLayout;
    this.progressView = progressView;
    this.countText = countText;
    this.toolbarBinding = toolbarBinding;
    this.totalText = totalText;
    this.statusText = statusText;
    // Each alias refers to the same object as its generic field, so a change made to a view
    // through either name shows alike. The alias fields are not final, though, so reassigning one
    // leaves its generic counterpart unchanged.
    this.overlay = bannerView;
    this.sliderLayout = progressLayout;
    this.sectionB = valueView;
    this.extraLabelTwo = actionItem;
    this.valueTwo = totalText;
    this.sectionE = chartLayout;
    this.sectionA = statsLayout;
    this.extraView = infoView;
    this.sectionC = summaryLayout;
    this.sectionLabel = labelView;
    this.sectionD = detailLayout;
    this.captionOne = scoreView;
    this.sectionG = listLayout;
    this.chartOne = primaryChart;
    this.sectionH = rankLayout;
    this.chartTwo = secondaryChart;
    this.sectionI = footerLayout;
    this.progressBar = progressView;
    this.captionThree = dateView;
    // extraObject takes detailItem. extraItem, the other CardSliderBinding, gets no alias.
    this.extraObject = detailItem;
    this.nestedScrollView = scrollView;
  }
}
