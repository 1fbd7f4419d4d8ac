/*
 * Holds direct references to the views of a card-style list item, so callers can use them without
 * looking each one up. Two constructors fill the same final fields from two differently shaped
 * view trees: one rooted in a RelativeLayout with scrolling and refresh containers, the other
 * rooted in a CardView with plain layouts. Several fields are typed broadly, as View, ViewGroup or
 * FrameLayout, so that each constructor can store its own concrete widget in them. The CardView
 * constructor also fills three non-final aliases that point at views already stored under other
 * names.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CardItemBinding {
  /**
   * Typed ViewGroup because it holds a RelativeLayout from the first constructor and a CardView
   * from the second.
   */
  public final ViewGroup cardContainer;

  public final LinearLayout headerLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final LinearLayout footerLayout;

  public final TextView priceText;

  /**
   * Holds a NestedScrollView or a CardView depending on the constructor; both extend FrameLayout,
   * which is why this field has that type.
   */
  public final FrameLayout frameContainer;

  public final ImageView thumbnailImage;

  public final ViewGroup rootGroup;

  public final TextView statusText;

  public final LinearLayout actionLayout;

  public final TextView countText;

  public final ImageView iconImage;

  public final TextView detailText;

  /**
   * Holds an ImageButton in the first constructor and a LinearLayout in the second, so without a
   * cast only View methods apply.
   */
  public final View dividerView;

  public final LinearLayout bodyLayout;

  public final TextView authorText;

  /**
   * A SwipeRefreshLayout in the first constructor and a TextView in the second.
   */
  public final View shadowView;

  /**
   * A RecyclerView in the first constructor and a plain View in the second.
   */
  public final View spacerView;

  /**
   * RelativeLayout-rooted variant. It stores each argument in the field of the same name and
   * leaves minutesText, attemptsText and upcomingLayout null.
   */
  public CardItemBinding(RelativeLayout cardContainer, LinearLayout headerLayout,
      TextView titleText, TextView subtitleText, TextView dateText, LinearLayout footerLayout,
      TextView priceText, NestedScrollView frameContainer, ImageView thumbnailImage,
      RelativeLayout rootGroup, TextView statusText, LinearLayout actionLayout,
      TextView countText, ImageView iconImage, TextView detailText, ImageButton dividerView,
      LinearLayout bodyLayout, TextView authorText, SwipeRefreshLayout shadowView,
      RecyclerView spacerView) {
    this.cardContainer = cardContainer;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.footerLayout = footerLayout;
    this.priceText = priceText;
    this.frameContainer = frameContainer;
    this.thumbnailImage = thumbnailImage;
    this.rootGroup = rootGroup;
    this.statusText = statusText;
    this.actionLayout = actionLayout;
    this.countText = countText;
    this.iconImage = iconImage;
    this.detailText = detailText;
    this.dividerView = dividerView;
    this.bodyLayout = bodyLayout;
    this.authorText = authorText;
    this.shadowView = shadowView;
    this.spacerView = spacerView;
  }

  /**
   * CardView-rooted variant with a different argument order. It stores the same final fields and
   * then sets the three aliases.
   */
  public CardItemBinding(CardView cardContainer, LinearLayout headerLayout, TextView titleText,
      TextView subtitleText, ImageView thumbnailImage, ImageView iconImage, CardView frameContainer,
      TextView dateText, TextView priceText, TextView statusText, TextView countText,
      LinearLayout footerLayout, LinearLayout actionLayout, LinearLayout bodyLayout,
      View spacerView, TextView detailText, TextView authorText, LinearLayout rootGroup,
      TextView shadowView, LinearLayout dividerView) {
    this.cardContainer = cardContainer;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.thumbnailImage = thumbnailImage;
    this.iconImage = iconImage;
    this.frameContainer = frameContainer;
    this.dateText = dateText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.countText = countText;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.bodyLayout = bodyLayout;
    this.spacerView = spacerView;
    this.detailText = detailText;
    this.authorText = authorText;
    this.rootGroup = rootGroup;
    this.shadowView = shadowView;
    this.dividerView = dividerView;
    // The aliases share objects with existing fields, so text set through minutesText shows in
    // priceText, and text set through attemptsText shows in subtitleText.
    this.minutesText = priceText;
    this.attemptsText = subtitleText;
    this.upcomingLayout = rootGroup;
  }

  /** The second layout (element_test_title) under its views' names. */
  public TextView minutesText;
  public TextView attemptsText;
  /**
   * For the CardView constructor this is the same LinearLayout as rootGroup; for the other
   * constructor it stays null.
   */
  public View upcomingLayout;

}
