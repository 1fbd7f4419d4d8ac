/*
 * Holds a home screen's views for two different layouts, and the layout is chosen by which
 * constructor overload is called. Fields use broad types (Object, View, ViewGroup) because one
 * slot holds, for example, a FrameLayout in one layout and a CardSliderBinding in the other. There
 * is no variant field, so the code that builds the object must also know which casts apply. Only
 * the second constructor fills the public alias fields declared at the end.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import app.ui.binding.InfoBinding;
import app.ui.binding.PricingPlansBinding;
import app.util.PoweredByBinding;

public final class DashboardBinding {
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RecyclerView topList;

  /**
   * Holds a FrameLayout from the first constructor and a CardSliderBinding from the second.
   */
  @NonNull
  public final Object headerItem;

  @NonNull
  public final LinearLayout featuredLayout;

  @NonNull
  public final RecyclerView featuredList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView profileImage;

  /**
   * Holds a FrameLayout from the first constructor and an InfoBinding from the second.
   */
  @NonNull
  public final Object infoItem;

  /**
   * Holds a LinearLayout from the first constructor and a CardView from the second.
   */
  @NonNull
  public final ViewGroup cardContainer;

  /**
   * Holds a LinearLayout from the first constructor and a NestedScrollView from the second.
   */
  @NonNull
  public final ViewGroup scrollContainer;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final RecyclerView middleList;

  /**
   * Holds a LinearLayout from the first constructor and a TextView from the second.
   */
  @NonNull
  public final View labelView;

  /**
   * Holds a LinearLayout from the first constructor and a PoweredByBinding from the second.
   */
  @NonNull
  public final Object footerItem;

  /**
   * Holds a LinearLayout from the first constructor and a SliderView from the second.
   */
  @NonNull
  public final ViewGroup sliderContainer;

  @NonNull
  public final LinearLayout lowerLayout;

  /**
   * Holds a RecyclerView from the first constructor and a SocialLinksBinding from the second.
   */
  @NonNull
  public final Object linksItem;

  /**
   * Holds a RecyclerView from the first constructor and a CardSliderBinding from the second.
   */
  @NonNull
  public final Object cardSliderItem;

  /**
   * Holds a RecyclerView from the first constructor and a WriteBinding from the second.
   */
  @NonNull
  public final Object writeItem;

  @NonNull
  public final RecyclerView lowerList;

  /**
   * Holds a RecyclerView from the first constructor and a TextView from the second. noteView
   * follows the same split.
   */
  @NonNull
  public final View captionView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View noteView;

  /**
   * Holds a RecyclerView from the first constructor and a PricingPlansBinding from the second.
   */
  @NonNull
  public final Object toolbarItem;

  /**
   * Holds an EditText from the first constructor and a plain TextView from the second, so cast it
   * to EditText only for the first.
   */
  @NonNull
  public final TextView searchText;

  /**
   * Builds the first layout, in which many slots are RecyclerViews or LinearLayouts. list, banner,
   * slider, sliderLayout and testimonialsLayout keep their default null.
   */
  public DashboardBinding(@NonNull RelativeLayout layout, @NonNull FrameLayout headerItem,
      @NonNull LinearLayout topLayout, @NonNull RecyclerView topList,
      @NonNull LinearLayout featuredLayout, @NonNull RecyclerView featuredList,
      @NonNull RecyclerView middleList, @NonNull LinearLayout middleLayout,
      @NonNull RecyclerView lowerList, @NonNull LinearLayout lowerLayout,
      @NonNull ImageView profileImage, @NonNull LinearLayout bottomLayout,
      @NonNull TextView titleText, @NonNull RecyclerView linksItem,
      @NonNull LinearLayout cardContainer, @NonNull RecyclerView cardSliderItem,
      @NonNull LinearLayout scrollContainer, @NonNull RecyclerView writeItem,
      @NonNull FrameLayout infoItem, @NonNull EditText searchText,
      @NonNull LinearLayout labelView, @NonNull RecyclerView captionView,
      @NonNull RecyclerView noteView, @NonNull LinearLayout footerItem,
      @NonNull LinearLayout sliderContainer, @NonNull RecyclerView toolbarItem) {
    this.headerItem = headerItem;
    this.topLayout = topLayout;
    this.topList = topList;
    this.featuredLayout = featuredLayout;
    this.featuredList = featuredList;
    this.middleList = middleList;
    this.middleLayout = middleLayout;
    this.lowerList = lowerList;
    this.lowerLayout = lowerLayout;
    this.profileImage = profileImage;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.linksItem = linksItem;
    this.cardContainer = cardContainer;
    this.cardSliderItem = cardSliderItem;
    this.scrollContainer = scrollContainer;
    this.writeItem = writeItem;
    this.infoItem = infoItem;
    this.searchText = searchText;
    this.labelView = labelView;
    this.captionView = captionView;
    this.noteView = noteView;
    this.footerItem = footerItem;
    this.sliderContainer = sliderContainer;
    this.toolbarItem = toolbarItem;
  }

  /**
   * Builds the second layout, whose parameter order differs from the first constructor. The
   * overloads are told apart only by their parameter types.
   */
  public DashboardBinding(@NonNull LinearLayout topLayout, @NonNull RecyclerView topList,
      @NonNull CardSliderBinding headerItem, @NonNull LinearLayout featuredLayout,
      @NonNull RecyclerView featuredList, @NonNull TextView titleText,
      @NonNull ImageView profileImage, @NonNull InfoBinding infoItem,
      @NonNull RelativeLayout layout, @NonNull CardView cardContainer,
      @NonNull NestedScrollView scrollContainer, @NonNull LinearLayout middleLayout,
      @NonNull RecyclerView middleList, @NonNull TextView labelView,
      @NonNull PoweredByBinding footerItem, @NonNull SliderView sliderContainer,
      @NonNull LinearLayout lowerLayout, @NonNull SocialLinksBinding linksItem,
      @NonNull CardSliderBinding cardSliderItem, @NonNull WriteBinding writeItem,
      @NonNull RecyclerView lowerList, @NonNull TextView captionView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView noteView,
      @NonNull PricingPlansBinding toolbarItem, @NonNull TextView searchText) {
    this.topLayout = topLayout;
    this.topList = topList;
    this.headerItem = headerItem;
    this.featuredLayout = featuredLayout;
    this.featuredList = featuredList;
    this.titleText = titleText;
    this.profileImage = profileImage;
    this.infoItem = infoItem;
    this.cardContainer = cardContainer;
    this.scrollContainer = scrollContainer;
    this.middleLayout = middleLayout;
    this.middleList = middleList;
    this.labelView = labelView;
    this.footerItem = footerItem;
    this.sliderContainer = sliderContainer;
    this.lowerLayout = lowerLayout;
    this.linksItem = linksItem;
    this.cardSliderItem = cardSliderItem;
    this.writeItem = writeItem;
    this.lowerList = lowerList;
    this.captionView = captionView;
    this.bottomLayout = bottomLayout;
    this.noteView = noteView;
    this.toolbarItem = toolbarItem;
    this.searchText = searchText;
    // The aliases refer to the same objects as topList, headerItem, sliderContainer, lowerLayout
    // and cardSliderItem, so both names act on one view.
    list = topList;
    banner = headerItem;
    slider = sliderContainer;
    sliderLayout = lowerLayout;
    testimonialsLayout = cardSliderItem;
  }

  /** The store home screen's names for the product list, card banner, slider and testimonials. */
  public RecyclerView list;
  /**
   * Both of these hold a CardSliderBinding, taken from two different arguments: banner from
   * headerItem and testimonialsLayout from cardSliderItem.
   */
  public Object banner, testimonialsLayout;
  public ViewGroup slider;
  public LinearLayout sliderLayout;
}
