/*
 * Holds every view reference of a scrolling home screen as final fields, filled once by a single
 * constructor that only assigns its arguments. Most content areas come as a RecyclerView list,
 * many paired with a LinearLayout section of the same prefix, such as courseList with courseLayout
 * or examList with examLayout. Included sub-layouts are kept as their own nested binding objects
 * instead of raw views, for example the card-slider headers, the info, powered-by, social-links,
 * write and pricing-plans bindings. Three extra fields repeat existing references under alternate
 * names for a second reader of the same layout.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PricingPlansBinding;
import app.util.PoweredByBinding;
import app.ui.binding.InfoBinding;

import com.smarteist.autoimageslider.SliderView;

public final class HomeBinding {
  /**
   * bannerHeader and footerHeader share the CardSliderBinding type, so the same included layout
   * appears twice and the two are told apart only by field name.
   */
  public final CardSliderBinding bannerHeader;

  public final LinearLayout bannerLayout;

  public final RecyclerView bannerList;

  public final RecyclerView courseList;

  public final LinearLayout courseLayout;

  public final RecyclerView testList;

  public final LinearLayout testLayout;

  public final LinearLayout liveLayout;

  public final RecyclerView liveList;

  public final LinearLayout noticeLayout;

  public final RecyclerView noticeList;

  public final ImageView promoImage;

  /**
   * A nested binding for an included layout rather than a view; its own fields reach the views
   * inside that include.
   */
  public final InfoBinding profileView;

  public final RelativeLayout searchLayout;

  public final CardView summaryCard;

  public final NestedScrollView scrollView;

  public final LinearLayout emptyLayout;

  public final RecyclerView featureList;

  public final PoweredByBinding statsView;

  public final LinearLayout statsLayout;

  public final ImageView headerImage;

  /**
   * SliderView comes from the autoimageslider library, and sliderLayout is the LinearLayout kept
   * alongside it.
   */
  public final SliderView imageSlider;

  public final LinearLayout sliderLayout;

  public final SocialLinksBinding menuView;

  public final CardSliderBinding footerHeader;

  public final WriteBinding footerView;

  public final RecyclerView gridList;

  public final RecyclerView tagList;

  public final LinearLayout tagLayout;

  public final RecyclerView videoList;

  public final LinearLayout videoLayout;

  public final RecyclerView examList;

  public final LinearLayout examLayout;

  public final RecyclerView resultList;

  /**
   * Like the other nested bindings, this holds no view of its own; reach the toolbar's children
   * through its fields.
   */
  public final PricingPlansBinding toolbarBinding;

  public final TextView titleText;

  public final TextView subtitleText;

  /** The finance home reads these slots under its own names; each is the field named beside it. */
  public final RecyclerView tickerList; // bannerList
  public final NestedScrollView nestedScrollView; // scrollView
  public final SocialLinksBinding followUsView; // menuView

  /**
   * Purely positional: many consecutive parameters share a type, such as RecyclerView and
   * LinearLayout, so swapping two of them still compiles and silently binds the wrong views.
   */
  public HomeBinding(LinearLayout rootView,
      CardSliderBinding bannerHeader, LinearLayout bannerLayout,
      RecyclerView bannerList, RecyclerView courseList,
      LinearLayout courseLayout, RecyclerView testList,
      LinearLayout testLayout, LinearLayout liveLayout,
      RecyclerView liveList, LinearLayout noticeLayout,
      RecyclerView noticeList, ImageView promoImage,
      InfoBinding profileView, RelativeLayout searchLayout,
      CardView summaryCard, NestedScrollView scrollView,
      LinearLayout emptyLayout, RecyclerView featureList,
      PoweredByBinding statsView, LinearLayout statsLayout,
      ImageView headerImage, SliderView imageSlider,
      LinearLayout sliderLayout, SocialLinksBinding menuView,
      CardSliderBinding footerHeader, WriteBinding footerView,
      RecyclerView gridList, RecyclerView tagList,
      LinearLayout tagLayout, RecyclerView videoList,
      LinearLayout videoLayout, RecyclerView examList,
      LinearLayout examLayout, RecyclerView resultList,
      PricingPlansBinding toolbarBinding, TextView titleText,
      TextView subtitleText) {
    this.bannerHeader = bannerHeader;
    this.bannerLayout = bannerLayout;
    this.bannerList = bannerList;
    this.courseList = courseList;
    this.courseLayout = courseLayout;
    this.testList = testList;
    this.testLayout = testLayout;
    this.liveLayout = liveLayout;
    this.liveList = liveList;
    this.noticeLayout = noticeLayout;
    this.noticeList = noticeList;
    this.promoImage = promoImage;
    this.profileView = profileView;
    this.searchLayout = searchLayout;
    this.summaryCard = summaryCard;
    this.scrollView = scrollView;
    this.emptyLayout = emptyLayout;
    this.featureList = featureList;
    this.statsView = statsView;
    this.statsLayout = statsLayout;
    this.headerImage = headerImage;
    this.imageSlider = imageSlider;
    this.sliderLayout = sliderLayout;
    this.menuView = menuView;
    this.footerHeader = footerHeader;
    this.footerView = footerView;
    this.gridList = gridList;
    this.tagList = tagList;
    this.tagLayout = tagLayout;
    this.videoList = videoList;
    this.videoLayout = videoLayout;
    this.examList = examList;
    this.examLayout = examLayout;
    this.resultList = resultList;
    this.toolbarBinding = toolbarBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // The aliases are assigned from the same parameters as their originals, so each pair is one
    // reference, for example tickerList == bannerList, and a null argument leaves both null.
    this.tickerList = bannerList;
    this.nestedScrollView = scrollView;
    this.followUsView = menuView;
  }
}
