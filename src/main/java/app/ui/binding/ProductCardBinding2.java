/*
 * Holds the views of a product card, built in four ways: bind looks up each required child of an
 * existing root and produces variant 0, while three other constructors take views directly and tag
 * variants 1, 2 and 3. Fields are declared with broad types (View, ViewGroup, Object) so each
 * constructor can store different classes under the same names, and variant records which
 * constructor filled them. getRoot returns root in every variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.lets.learn.ajay.sir.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.ui.binding.LoadingItemBinding;
import app.view.ViewFinder;

public final class ProductCardBinding2 {
  /**
   * Identifies which of the layouts sharing this holder it was created for.
   */
  public final int variant;

  public final LinearLayout root;

  /**
   * In variant 0 bind passes the root view as both root and container, so the two fields are the
   * same object.
   */
  public final ViewGroup container;

  /**
   * android:id="@+id/buy"
   */
  public final View buyButton;

  /**
   * android:id="@+id/expires_on"
   */
  public final View expiresOn;

  /**
   * android:id="@+id/image"
   */
  public final ImageView image;

  /**
   * android:id="@+id/name"
   */
  public final TextView name;

  /**
   * android:id="@+id/offer_price"
   */
  public final TextView offerPrice;

  /**
   * android:id="@+id/price"
   */
  public final View price;

  /**
   * android:id="@+id/price_layout"
   */
  public final View priceLayout;

  /**
   * android:id="@+id/share"
   */
  public final Object shareButton;

  /**
   * android:id="@+id/share_layout"
   */
  public final ViewGroup shareLayout;

  /**
   * android:id="@+id/share_tv"
   */
  public final View shareText;

  /**
   * android:id="@+id/subtitle"
   */
  public final View subtitle;

  /**
   * android:id="@+id/view_demo"
   */
  public final View viewDemoButton;

  /**
   * Variant-1 constructor: priceLayout and shareLayout are CardViews and buyButton and
   * viewDemoButton ImageViews, unlike the Button instances bind finds for those ids.
   */
  public ProductCardBinding2(CardView priceLayout, TextView name, CardView shareLayout,
      TextView offerPrice, ImageView image, ImageView buyButton, ImageView viewDemoButton,
      TextView price, TextView shareText, LinearLayout root, LinearLayout container,
      TextView subtitle, TextView expiresOn, TextView shareButton) {
    this.variant = 1;
    this.priceLayout = priceLayout;
    this.name = name;
    this.shareLayout = shareLayout;
    this.offerPrice = offerPrice;
    this.image = image;
    this.buyButton = buyButton;
    this.viewDemoButton = viewDemoButton;
    this.price = price;
    this.shareText = shareText;
    this.root = root;
    this.container = container;
    this.subtitle = subtitle;
    this.expiresOn = expiresOn;
    this.shareButton = shareButton;
  }

  public static ProductCardBinding2 bind(View rootView) {
    int id;
    // Required children are looked up one after another, each inside the previous null check; id
    // keeps the last id tried so the failure message names the first absent view.
    id = R.id.buy;
    Button buyButton = (Button) ViewFinder.findChildViewById(rootView, id);
    if (buyButton != null) {
      id = R.id.expires_on;
      MaterialTextView expiresOn = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (expiresOn != null) {
        // The image id constant is read from com.razorpay.R instead of the app's own R class,
        // unlike the other ids here.
        id = com.razorpay.R.id.image;
        ImageView image = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (image != null) {
          // This cast root is passed on as container, while the first constructor argument casts
          // rootView again as root.
          LinearLayout root = (LinearLayout) rootView;
          id = R.id.name;
          TextView name = (TextView) ViewFinder.findChildViewById(rootView, id);
          if (name != null) {
            id = R.id.offer_price;
            TextView offerPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (offerPrice != null) {
              id = R.id.price;
              TextView price = (TextView) ViewFinder.findChildViewById(rootView, id);
              if (price != null) {
                id = R.id.price_layout;
                LinearLayout priceLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                if (priceLayout != null) {
                  id = R.id.share;
                  // share must be an ImageButton; a layout declaring another class under this id
                  // fails with ClassCastException rather than the missing-view message.
                  ImageButton shareButton = (ImageButton) ViewFinder.findChildViewById(rootView, id);
                  if (shareButton != null) {
                    id = R.id.share_layout;
                    LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                    if (shareLayout != null) {
                      id = R.id.share_tv;
                      TextView shareText = (TextView) ViewFinder.findChildViewById(rootView, id);
                      if (shareText != null) {
                        id = R.id.subtitle;
                        TextView subtitle = (TextView) ViewFinder.findChildViewById(rootView, id);
                        if (subtitle != null) {
                          id = R.id.view_demo;
                          Button viewDemoButton = (Button) ViewFinder.findChildViewById(rootView, id);
                          if (viewDemoButton != null) {
                            // Calls the variant-0 constructor; several parameters share the type
                            // TextView, LinearLayout or Button, so the argument order must follow
                            // its parameter list exactly.
                            return new ProductCardBinding2((LinearLayout) rootView, buyButton, expiresOn, image, root, name, offerPrice, price, priceLayout, shareButton, shareLayout, shareText, subtitle, viewDemoButton);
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
    // Reached only after a null lookup; getResourceName converts the remembered id into a name
    // such as package:id/share_tv, appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Both branches return root, so the result is the same for all four variants, including variant
   * 2 where root is a LinearLayout given beside a RelativeLayout container.
   */
  public final LinearLayout getRoot() {
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }

  /**
   * Variant-0 constructor used by bind: buyButton and viewDemoButton are Buttons, expiresOn a
   * MaterialTextView and shareButton an ImageButton.
   */
  public ProductCardBinding2(LinearLayout root, Button buyButton, MaterialTextView expiresOn,
      ImageView image, LinearLayout container, TextView name, TextView offerPrice, TextView price,
      LinearLayout priceLayout, ImageButton shareButton, LinearLayout shareLayout,
      TextView shareText, TextView subtitle, Button viewDemoButton) {
    this.variant = 0;
    this.root = root;
    this.buyButton = buyButton;
    this.expiresOn = expiresOn;
    this.image = image;
    this.container = container;
    this.name = name;
    this.offerPrice = offerPrice;
    this.price = price;
    this.priceLayout = priceLayout;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
    this.subtitle = subtitle;
    this.viewDemoButton = viewDemoButton;
  }

  /**
   * Variant-3 constructor: price holds a CircularProgressBar, buyButton and shareText
   * RelativeLayouts, and expiresOn, subtitle and shareButton ImageViews, so code reading these
   * fields as their variant-0 classes must check variant first.
   */
  public ProductCardBinding2(LinearLayout root, ImageView image, LinearLayout container,
      LinearLayout priceLayout, LinearLayout shareLayout, RelativeLayout buyButton,
      ImageView viewDemoButton, ImageView expiresOn, CircularProgressBar price,
      RelativeLayout shareText, ImageView subtitle, TextView name, TextView offerPrice,
      ImageView shareButton) {
    this.variant = 3;
    this.root = root;
    this.image = image;
    this.container = container;
    this.priceLayout = priceLayout;
    this.shareLayout = shareLayout;
    this.buyButton = buyButton;
    this.viewDemoButton = viewDemoButton;
    this.expiresOn = expiresOn;
    this.price = price;
    this.shareText = shareText;
    this.subtitle = subtitle;
    this.name = name;
    this.offerPrice = offerPrice;
    this.shareButton = shareButton;
  }

  /**
   * Variant-2 constructor: shareButton receives a LoadingItemBinding, which the field's Object
   * type accepts alongside the ImageButton and ImageView of other variants; shareText holds a
   * PDFView, subtitle a ProgressBar, and the button fields floating action buttons and a floating
   * action menu.
   */
  public ProductCardBinding2(RelativeLayout container, ExtendedFloatingActionButton priceLayout,
      LinearLayout root, FloatingActionMenu shareLayout, FloatingActionButton buyButton,
      FloatingActionButton viewDemoButton, FloatingActionButton expiresOn,
      FloatingActionButton price, ImageView image, TextView name, TextView offerPrice,
      PDFView shareText, ProgressBar subtitle, LoadingItemBinding shareButton) {
    this.variant = 2;
    this.container = container;
    this.priceLayout = priceLayout;
    this.root = root;
    this.shareLayout = shareLayout;
    this.buyButton = buyButton;
    this.viewDemoButton = viewDemoButton;
    this.expiresOn = expiresOn;
    this.price = price;
    this.image = image;
    this.name = name;
    this.offerPrice = offerPrice;
    this.shareText = shareText;
    this.subtitle = subtitle;
    this.shareButton = shareButton;
  }
}
