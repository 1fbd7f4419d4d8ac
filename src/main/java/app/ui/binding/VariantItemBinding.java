/*
 * Holds eight view slots shared by twelve layouts numbered 0 to 11 in variant: bind builds variant
 * 9 from a CardView root by looking up each required child, and the other constructors take views
 * directly, one per variant. Field names fit variant 9, but each constructor stores different
 * classes in them, so fields are typed View, ViewGroup or Object. Four getters cast root to a
 * specific layout class, and which one succeeds depends on the root class the variant's
 * constructor received.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.rd.PageIndicatorView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kamaravichow.shelftabs.VerticalTabLayout;
import io.github.kexanie.library.MathView;

import app.ui.binding.PricingPlansBinding;
import app.view.ViewFinder;

public final class VariantItemBinding {
  /**
   * Identifies which of the layouts sharing this holder it was created for.
   */
  public final int variant;

  /**
   * A ConstraintLayout in variants 0, 7 and 11, a RelativeLayout in 1 and 2, a LinearLayout in 3
   * and 4, and a CardView in 5, 6, 8, 9 and 10.
   */
  public final ViewGroup root;

  /**
   * Has no id: bind sets it to the root view itself, so in variant 9 it equals root; other
   * variants store a Button, RecyclerView, TextView, LinearLayout or CircularImageView here.
   */
  public final View cardView;

  /**
   * android:id="@+id/imgDown"
   */
  public final View imgDown;

  /**
   * android:id="@+id/imgUp"
   */
  public final View imgUp;

  /**
   * android:id="@+id/itemRight"
   */
  public final Object itemRight;

  /**
   * android:id="@+id/stock_price"
   */
  public final View stockPrice;

  /**
   * android:id="@+id/title"
   */
  public final View title;

  /**
   * android:id="@+id/up_or_down_title"
   */
  public final View upOrDownTitle;

  public VariantItemBinding(CardView root, CardView cardView, ImageView imgDown, ImageView imgUp,
      LinearLayout itemRight, TextView stockPrice, TextView title, TextView upOrDownTitle) {
    this.variant = 9;
    this.root = root;
    this.cardView = cardView;
    this.imgDown = imgDown;
    this.imgUp = imgUp;
    this.itemRight = itemRight;
    this.stockPrice = stockPrice;
    this.title = title;
    this.upOrDownTitle = upOrDownTitle;
  }

  public static VariantItemBinding bind(View rootView) {
    // The root is cast before any lookup, so a root that is not a CardView throws
    // ClassCastException before any child is checked.
    CardView cardView = (CardView) rootView;
    int id;
    // id keeps the last id looked up; each lookup sits inside the previous null check, so the
    // first absent child ends the chain and is the one reported.
    id = R.id.imgDown;
    ImageView imgDown = (ImageView) ViewFinder.findChildViewById(rootView, id);
    if (imgDown != null) {
      id = R.id.imgUp;
      ImageView imgUp = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgUp != null) {
        id = R.id.itemRight;
        LinearLayout itemRight = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
        if (itemRight != null) {
          id = R.id.stock_price;
          TextView stockPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
          if (stockPrice != null) {
            // The title id constant comes from com.razorpay.R rather than the app's R class,
            // unlike the other ids here.
            id = com.razorpay.R.id.title;
            TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (title != null) {
              id = R.id.up_or_down_title;
              TextView upOrDownTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
              if (upOrDownTitle != null) {
                // rootView is passed twice, as root and as cardView, through two separate casts of
                // the same object.
                return new VariantItemBinding((CardView) rootView, cardView, imgDown, imgUp, itemRight, stockPrice, title, upOrDownTitle);
              }
            }
          }
        }
      }
    }
    // getResourceName turns the remembered id into a name such as package:id/stock_price for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Every branch casts root to LinearLayout, so the case label has no effect: a variant-4 holder
   * also works, while the CardView root from bind throws ClassCastException.
   */
  public final LinearLayout getLinearLayout() {
    switch (variant) {
      case 3:
        return (LinearLayout) root;
      default:
        return (LinearLayout) root;
    }
  }

  /**
   * Succeeds for variants 1 and 2, whose roots are RelativeLayouts; CardView extends FrameLayout,
   * not RelativeLayout, so a bind result throws here.
   */
  public final RelativeLayout getRelativeLayout() {
    switch (variant) {
      case 1:
        return (RelativeLayout) root;
      default:
        return (RelativeLayout) root;
    }
  }

  /**
   * The only getter that fits a holder made by bind; cases 5, 6 and 8 leave out 9 and 10, but the
   * default branch performs the same cast.
   */
  public final CardView getCardView() {
    switch (variant) {
      case 5:
        return (CardView) root;
      case 6:
        return (CardView) root;
      case 8:
        return (CardView) root;
      default:
        return (CardView) root;
    }
  }

  /**
   * Succeeds for variants 0, 7 and 11, whose roots are ConstraintLayouts; variant 11 reaches the
   * same cast through the default branch.
   */
  public final ConstraintLayout getConstraintLayout() {
    switch (variant) {
      case 0:
        return (ConstraintLayout) root;
      case 7:
        return (ConstraintLayout) root;
      default:
        return (ConstraintLayout) root;
    }
  }

  /**
   * Variant-8 constructor: imgUp and itemRight hold CardViews and cardView a Button.
   */
  public VariantItemBinding(CardView root, CardView imgUp, TextView stockPrice, TextView title,
      ImageView imgDown, CardView itemRight, TextView upOrDownTitle, Button cardView) {
    this.variant = 8;
    this.root = root;
    this.imgUp = imgUp;
    this.stockPrice = stockPrice;
    this.title = title;
    this.imgDown = imgDown;
    this.itemRight = itemRight;
    this.upOrDownTitle = upOrDownTitle;
    this.cardView = cardView;
  }

  /**
   * Variant-3 constructor: itemRight receives a PricingPlansBinding, which the field's Object type
   * accepts alongside views; imgUp holds a VerticalTabLayout and imgDown a ViewPager2.
   */
  public VariantItemBinding(LinearLayout root, TextView stockPrice, TextView title,
      TextView upOrDownTitle, TextView cardView, VerticalTabLayout imgUp,
      PricingPlansBinding itemRight, ViewPager2 imgDown) {
    this.variant = 3;
    this.root = root;
    this.stockPrice = stockPrice;
    this.title = title;
    this.upOrDownTitle = upOrDownTitle;
    this.cardView = cardView;
    this.imgUp = imgUp;
    this.itemRight = itemRight;
    this.imgDown = imgDown;
  }

  /**
   * Variant-6 constructor: title and imgUp hold CardViews, upOrDownTitle and itemRight
   * LinearLayouts.
   */
  public VariantItemBinding(CardView root, CardView title, LinearLayout upOrDownTitle,
      ImageView imgDown, CardView imgUp, LinearLayout itemRight, TextView stockPrice,
      Button cardView) {
    this.variant = 6;
    this.root = root;
    this.title = title;
    this.upOrDownTitle = upOrDownTitle;
    this.imgDown = imgDown;
    this.imgUp = imgUp;
    this.itemRight = itemRight;
    this.stockPrice = stockPrice;
    this.cardView = cardView;
  }

  /**
   * Variant-1 constructor: imgDown holds a ViewPager, upOrDownTitle a PageIndicatorView, and
   * stockPrice, title and itemRight FrameLayouts.
   */
  public VariantItemBinding(RelativeLayout root, FrameLayout stockPrice, Button cardView,
      FrameLayout title, PageIndicatorView upOrDownTitle, RelativeLayout imgUp,
      FrameLayout itemRight, ViewPager imgDown) {
    this.variant = 1;
    this.root = root;
    this.stockPrice = stockPrice;
    this.cardView = cardView;
    this.title = title;
    this.upOrDownTitle = upOrDownTitle;
    this.imgUp = imgUp;
    this.itemRight = itemRight;
    this.imgDown = imgDown;
  }

  /**
   * Variant-10 constructor: upOrDownTitle holds an AdvancedWebView and imgUp a MathView; imgDown
   * takes any View.
   */
  public VariantItemBinding(CardView root, Button cardView, TextView stockPrice,
      AdvancedWebView upOrDownTitle, MathView imgUp, TextView title, CardView itemRight,
      View imgDown) {
    this.variant = 10;
    this.root = root;
    this.cardView = cardView;
    this.stockPrice = stockPrice;
    this.upOrDownTitle = upOrDownTitle;
    this.imgUp = imgUp;
    this.title = title;
    this.itemRight = itemRight;
    this.imgDown = imgDown;
  }

  /**
   * Variant-5 constructor: itemRight holds a CircularImageView and imgUp a CardView.
   */
  public VariantItemBinding(CardView root, LinearLayout cardView, TextView stockPrice,
      ImageView imgDown, CardView imgUp, TextView title, CircularImageView itemRight,
      TextView upOrDownTitle) {
    this.variant = 5;
    this.root = root;
    this.cardView = cardView;
    this.stockPrice = stockPrice;
    this.imgDown = imgDown;
    this.imgUp = imgUp;
    this.title = title;
    this.itemRight = itemRight;
    this.upOrDownTitle = upOrDownTitle;
  }

  /**
   * Variant-4 constructor: upOrDownTitle holds a RatingBar and imgUp a RelativeLayout.
   */
  public VariantItemBinding(LinearLayout root, CircularImageView cardView, ImageView imgDown,
      TextView stockPrice, RatingBar upOrDownTitle, TextView title, RelativeLayout imgUp,
      ImageView itemRight) {
    this.variant = 4;
    this.root = root;
    this.cardView = cardView;
    this.imgDown = imgDown;
    this.stockPrice = stockPrice;
    this.upOrDownTitle = upOrDownTitle;
    this.title = title;
    this.imgUp = imgUp;
    this.itemRight = itemRight;
  }

  /**
   * Variant-0 constructor: imgUp and itemRight hold EditTexts.
   */
  public VariantItemBinding(ConstraintLayout root, Button cardView, TextView stockPrice,
      EditText imgUp, ImageView imgDown, EditText itemRight, TextView title,
      TextView upOrDownTitle) {
    this.variant = 0;
    this.root = root;
    this.cardView = cardView;
    this.stockPrice = stockPrice;
    this.imgUp = imgUp;
    this.imgDown = imgDown;
    this.itemRight = itemRight;
    this.title = title;
    this.upOrDownTitle = upOrDownTitle;
  }

  /**
   * Variant-7 constructor: imgUp holds a SwipeRefreshLayout and cardView a RecyclerView; it
   * differs from variant 11 only in itemRight, a LinearLayout here.
   */
  public VariantItemBinding(ConstraintLayout root, RecyclerView cardView, TextView stockPrice,
      TextView title, SwipeRefreshLayout imgUp, ImageView imgDown, TextView upOrDownTitle,
      LinearLayout itemRight) {
    this.variant = 7;
    this.root = root;
    this.cardView = cardView;
    this.stockPrice = stockPrice;
    this.title = title;
    this.imgUp = imgUp;
    this.imgDown = imgDown;
    this.upOrDownTitle = upOrDownTitle;
    this.itemRight = itemRight;
  }

  /**
   * Variant-2 constructor: like variant 3 it stores a PricingPlansBinding in itemRight, here
   * beside a TabLayout in imgUp and a ViewPager in imgDown.
   */
  public VariantItemBinding(RelativeLayout root, RecyclerView cardView, FrameLayout title,
      TextView stockPrice, LinearLayout upOrDownTitle, TabLayout imgUp,
      PricingPlansBinding itemRight, ViewPager imgDown) {
    this.variant = 2;
    this.root = root;
    this.cardView = cardView;
    this.title = title;
    this.stockPrice = stockPrice;
    this.upOrDownTitle = upOrDownTitle;
    this.imgUp = imgUp;
    this.itemRight = itemRight;
    this.imgDown = imgDown;
  }

  /**
   * Variant-11 constructor: itemRight holds a RelativeLayout where variant 7 has a LinearLayout.
   */
  public VariantItemBinding(ConstraintLayout root, RecyclerView cardView, TextView stockPrice,
      TextView title, SwipeRefreshLayout imgUp, ImageView imgDown, RelativeLayout itemRight,
      TextView upOrDownTitle) {
    this.variant = 11;
    this.root = root;
    this.cardView = cardView;
    this.stockPrice = stockPrice;
    this.title = title;
    this.imgUp = imgUp;
    this.imgDown = imgDown;
    this.itemRight = itemRight;
    this.upOrDownTitle = upOrDownTitle;
  }
}
