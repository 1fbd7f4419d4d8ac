/*
 * Holds the views of the payment sheet inflated from R.layout.dialog_payments, whose root is a
 * NestedScrollView. inflate creates that layout and looks up each required child in a fixed order.
 * It then either passes the found views to the constructor or throws a NullPointerException naming
 * the first one it could not find. The constructor only stores references, and getRoot hands back
 * the scroll container that contains them all.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;

/**
 * Each final field is assigned once by the constructor and never reassigned. When the binding
 * comes from inflate, no field is null, because inflate throws before construction if any lookup
 * fails.
 */
public final class PaymentDialogBinding {
  /**
   * The inflated root itself. It is cast from View only after every child lookup has succeeded,
   * and getRoot returns it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Found under R.id.address. This is the first lookup in inflate, so a layout lacking it is
   * reported before any other missing view.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView applyCoupon;

  @NonNull
  public final LinearLayout bharatxLayout;

  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView couponMessage;

  @NonNull
  public final LinearLayout couponMessageLayout;

  /**
   * The only EditText in this binding, found under R.id.coupon_text.
   */
  @NonNull
  public final EditText couponText;

  @NonNull
  public final LinearLayout currencyConvertLayout;

  @NonNull
  public final TextView currencyConvertText;

  @NonNull
  public final TextView currencyConvertTotal;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView discountedGst;

  @NonNull
  public final TextView discountedPrice;

  @NonNull
  public final TextView gst;

  @NonNull
  public final LinearLayout gstLayout;

  @NonNull
  public final TextView gstTag;

  @NonNull
  public final TextView gstText;

  /**
   * Found with com.razorpay.R.id.image rather than an ID from the app's R class; a miss is still
   * reported through rootView's resources.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView kicker;

  @NonNull
  public final LinearLayout kickerLayout;

  @NonNull
  public final TextView kickerText;

  /**
   * The only ProgressBar in this binding, found under R.id.loading.
   */
  @NonNull
  public final ProgressBar loading;

  /**
   * A RecyclerView found under R.id.offers. Nothing in this class sets its adapter or layout
   * manager, so the code using the binding must do that before items appear.
   */
  @NonNull
  public final RecyclerView offers;

  @NonNull
  public final LinearLayout physicalBook;

  @NonNull
  public final LinearLayout playBilling;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout priceValueLayout;

  @NonNull
  public final LinearLayout razorpayLayout;

  /**
   * The only CheckBox in this binding, found under R.id.referral.
   */
  @NonNull
  public final CheckBox referral;

  @NonNull
  public final LinearLayout scanQr;

  @NonNull
  public final LinearLayout submitCoupon;

  @NonNull
  public final LinearLayout testpassLayout;

  @NonNull
  public final TextView testpassValue;

  /**
   * Found with com.razorpay.R.id.title rather than an ID from the app's R class.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final LinearLayout totalLayout;

  /**
   * Found by the last lookup in inflate. When several views are missing only the first in lookup
   * order is named, so total_text is reported only if every earlier check passed.
   */
  @NonNull
  public final TextView totalText;

  public PaymentDialogBinding(@NonNull NestedScrollView scrollView, @NonNull TextView address,
      @NonNull TextView applyCoupon, @NonNull LinearLayout bharatxLayout,
      @NonNull ImageView couponIcon, @NonNull LinearLayout couponLayout,
      @NonNull TextView couponMessage, @NonNull LinearLayout couponMessageLayout,
      @NonNull EditText couponText, @NonNull LinearLayout currencyConvertLayout,
      @NonNull TextView currencyConvertText, @NonNull TextView currencyConvertTotal,
      @NonNull TextView discount, @NonNull LinearLayout discountLayout,
      @NonNull TextView discountText, @NonNull TextView discountedGst,
      @NonNull TextView discountedPrice, @NonNull TextView gst, @NonNull LinearLayout gstLayout,
      @NonNull TextView gstTag, @NonNull TextView gstText, @NonNull ImageView image,
      @NonNull TextView kicker, @NonNull LinearLayout kickerLayout, @NonNull TextView kickerText,
      @NonNull ProgressBar loading, @NonNull RecyclerView offers,
      @NonNull LinearLayout physicalBook, @NonNull LinearLayout playBilling, @NonNull TextView price,
      @NonNull LinearLayout priceLayout, @NonNull TextView priceText,
      @NonNull LinearLayout priceValueLayout, @NonNull LinearLayout razorpayLayout,
      @NonNull CheckBox referral, @NonNull LinearLayout scanQr,
      @NonNull LinearLayout submitCoupon, @NonNull LinearLayout testpassLayout,
      @NonNull TextView testpassValue, @NonNull TextView title, @NonNull TextView total,
      @NonNull LinearLayout totalLayout, @NonNull TextView totalText) {
    this.scrollView = scrollView;
    this.address = address;
    this.applyCoupon = applyCoupon;
    this.bharatxLayout = bharatxLayout;
    this.couponIcon = couponIcon;
    this.couponLayout = couponLayout;
    this.couponMessage = couponMessage;
    this.couponMessageLayout = couponMessageLayout;
    this.couponText = couponText;
    this.currencyConvertLayout = currencyConvertLayout;
    this.currencyConvertText = currencyConvertText;
    this.currencyConvertTotal = currencyConvertTotal;
    this.discount = discount;
    this.discountLayout = discountLayout;
    this.discountText = discountText;
    this.discountedGst = discountedGst;
    this.discountedPrice = discountedPrice;
    this.gst = gst;
    this.gstLayout = gstLayout;
    this.gstTag = gstTag;
    this.gstText = gstText;
    this.image = image;
    this.kicker = kicker;
    this.kickerLayout = kickerLayout;
    this.kickerText = kickerText;
    this.loading = loading;
    this.offers = offers;
    this.physicalBook = physicalBook;
    this.playBilling = playBilling;
    this.price = price;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.priceValueLayout = priceValueLayout;
    this.razorpayLayout = razorpayLayout;
    this.referral = referral;
    this.scanQr = scanQr;
    this.submitCoupon = submitCoupon;
    this.testpassLayout = testpassLayout;
    this.testpassValue = testpassValue;
    this.title = title;
    this.total = total;
    this.totalLayout = totalLayout;
    this.totalText = totalText;
  }

  /** The sheet's root view (the scroll container). */
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object inflate created. Every view the other fields refer to was found
    // inside it, so adding this one view to a window brings them all along.
    return scrollView;
  }

  /**
   * Passes no parent, so the layout is always inflated detached, and the caller must add getRoot()
   * to a window or container before anything shows. A null inflater fails with
   * NullPointerException at the first call.
   */
  public static PaymentDialogBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned View is the layout's own root. Its
    // layout_ attributes are not resolved against any container.
    View rootView = inflater.inflate(R.layout.dialog_payments, null, false);
    // id is overwritten just before every lookup, so at the throw it holds the ID of the view that
    // was missing. Example: if address and apply_coupon are present but bharatx_layout is absent,
    // the third if fails with id equal to R.id.bharatx_layout.
    int id = R.id.address;
    TextView address = app.view.ViewFinder.findChildViewById(rootView, R.id.address);
    if (address != null) {
      id = R.id.apply_coupon;
      TextView applyCoupon = app.view.ViewFinder.findChildViewById(rootView, R.id.apply_coupon);
      if (applyCoupon != null) {
        id = R.id.bharatx_layout;
        LinearLayout bharatxLayout = app.view.ViewFinder.findChildViewById(rootView, R.id.bharatx_layout);
        if (bharatxLayout != null) {
          id = R.id.coupon_icon;
          ImageView couponIcon = app.view.ViewFinder.findChildViewById(rootView, R.id.coupon_icon);
          if (couponIcon != null) {
            id = R.id.coupon_layout;
            LinearLayout couponLayout = app.view.ViewFinder.findChildViewById(rootView, R.id.coupon_layout);
            if (couponLayout != null) {
              id = R.id.coupon_message;
              TextView couponMessage = app.view.ViewFinder.findChildViewById(rootView, R.id.coupon_message);
              if (couponMessage != null) {
                id = R.id.coupon_message_layout;
                LinearLayout couponMessageLayout = app.view.ViewFinder.findChildViewById(rootView, R.id.coupon_message_layout);
                if (couponMessageLayout != null) {
                  id = R.id.coupon_text;
                  EditText couponText = app.view.ViewFinder.findChildViewById(rootView, R.id.coupon_text);
                  if (couponText != null) {
                    // The lookups run in alphabetical order of their ID names. When several views
                    // are missing, the error names the one whose ID sorts first.
                    id = R.id.currency_convert_layout;
                    LinearLayout currencyConvertLayout = app.view.ViewFinder.findChildViewById(rootView, R.id.currency_convert_layout);
                    if (currencyConvertLayout != null) {
                      id = R.id.currency_convert_text;
                      TextView currencyConvertText = app.view.ViewFinder.findChildViewById(rootView, R.id.currency_convert_text);
                      if (currencyConvertText != null) {
                        id = R.id.currency_convert_total;
                        TextView currencyConvertTotal = app.view.ViewFinder.findChildViewById(rootView, R.id.currency_convert_total);
                        if (currencyConvertTotal != null) {
                          id = R.id.discount;
                          TextView discount = app.view.ViewFinder.findChildViewById(rootView, R.id.discount);
                          if (discount != null) {
                            id = R.id.discount_layout;
                            LinearLayout discountLayout = app.view.ViewFinder.findChildViewById(rootView, R.id.discount_layout);
                            if (discountLayout != null) {
                              id = R.id.discount_text;
                              TextView discountText = app.view.ViewFinder.findChildViewById(rootView, R.id.discount_text);
                              if (discountText != null) {
                                id = R.id.discounted_gst;
                                TextView discountedGst = app.view.ViewFinder.findChildViewById(rootView, R.id.discounted_gst);
                                if (discountedGst != null) {
                                  id = R.id.discounted_price;
                                  TextView discountedPrice = app.view.ViewFinder.findChildViewById(rootView, R.id.discounted_price);
                                  if (discountedPrice != null) {
                                    id = R.id.gst;
                                    TextView gst = app.view.ViewFinder.findChildViewById(rootView, R.id.gst);
                                    if (gst != null) {
                                      id = R.id.gst_layout;
                                      LinearLayout gstLayout = app.view.ViewFinder.findChildViewById(rootView, R.id.gst_layout);
                                      if (gstLayout != null) {
                                        id = R.id.gst_tag;
                                        TextView gstTag = app.view.ViewFinder.findChildViewById(rootView, R.id.gst_tag);
                                        if (gstTag != null) {
                                          id = R.id.gst_text;
                                          TextView gstText = app.view.ViewFinder.findChildViewById(rootView, R.id.gst_text);
                                          if (gstText != null) {
                                            // This constant comes from com.razorpay.R; id stores
                                            // it like any other, and the message resolves it
                                            // through rootView's resources.
                                            id = com.razorpay.R.id.image;
                                            ImageView image = app.view.ViewFinder.findChildViewById(rootView, com.razorpay.R.id.image);
                                            if (image != null) {
                                              id = R.id.kicker;
                                              TextView kicker = app.view.ViewFinder.findChildViewById(rootView, R.id.kicker);
                                              if (kicker != null) {
                                                id = R.id.kicker_layout;
                                                LinearLayout kickerLayout = app.view.ViewFinder.findChildViewById(rootView, R.id.kicker_layout);
                                                if (kickerLayout != null) {
                                                  id = R.id.kicker_text;
                                                  TextView kickerText = app.view.ViewFinder.findChildViewById(rootView, R.id.kicker_text);
                                                  if (kickerText != null) {
                                                    id = R.id.loading;
                                                    ProgressBar loading = app.view.ViewFinder.findChildViewById(rootView, R.id.loading);
                                                    if (loading != null) {
                                                      id = R.id.offers;
                                                      RecyclerView offers = app.view.ViewFinder.findChildViewById(rootView, R.id.offers);
                                                      if (offers != null) {
                                                        id = R.id.physical_book;
                                                        LinearLayout physicalBook = app.view.ViewFinder.findChildViewById(rootView, R.id.physical_book);
                                                        if (physicalBook != null) {
                                                          id = R.id.play_billing;
                                                          LinearLayout playBilling = app.view.ViewFinder.findChildViewById(rootView, R.id.play_billing);
                                                          if (playBilling != null) {
                                                            id = R.id.price;
                                                            TextView price = app.view.ViewFinder.findChildViewById(rootView, R.id.price);
                                                            if (price != null) {
                                                              id = R.id.price_layout;
                                                              LinearLayout priceLayout = app.view.ViewFinder.findChildViewById(rootView, R.id.price_layout);
                                                              if (priceLayout != null) {
                                                                id = R.id.price_text;
                                                                TextView priceText = app.view.ViewFinder.findChildViewById(rootView, R.id.price_text);
                                                                if (priceText != null) {
                                                                  id = R.id.price_value_layout;
                                                                  LinearLayout priceValueLayout = app.view.ViewFinder.findChildViewById(rootView, R.id.price_value_layout);
                                                                  if (priceValueLayout != null) {
                                                                    // A failure at any depth skips every later lookup,
                                                                    // so views past the first missing one are never
                                                                    // searched for.
                                                                    id = R.id.razorpay_layout;
                                                                    LinearLayout razorpayLayout = app.view.ViewFinder.findChildViewById(rootView, R.id.razorpay_layout);
                                                                    if (razorpayLayout != null) {
                                                                      id = R.id.referral;
                                                                      CheckBox referral = app.view.ViewFinder.findChildViewById(rootView, R.id.referral);
                                                                      if (referral != null) {
                                                                        id = R.id.scan_qr;
                                                                        LinearLayout scanQr = app.view.ViewFinder.findChildViewById(rootView, R.id.scan_qr);
                                                                        if (scanQr != null) {
                                                                          id = R.id.submit_coupon;
                                                                          LinearLayout submitCoupon = app.view.ViewFinder.findChildViewById(rootView, R.id.submit_coupon);
                                                                          if (submitCoupon != null) {
                                                                            id = R.id.testpass_layout;
                                                                            LinearLayout testpassLayout = app.view.ViewFinder.findChildViewById(rootView, R.id.testpass_layout);
                                                                            if (testpassLayout != null) {
                                                                              id = R.id.testpass_text;
                                                                              TextView testpassText = app.view.ViewFinder.findChildViewById(rootView, R.id.testpass_text);
                                                                              if (testpassText != null) {
                                                                                id = R.id.testpass_value;
                                                                                TextView testpassValue = app.view.ViewFinder.findChildViewById(rootView, R.id.testpass_value);
                                                                                if (testpassValue != null) {
                                                                                  // Another ID taken from com.razorpay.R, kept in id
                                                                                  // so a miss is reported by name like the rest.
                                                                                  id = com.razorpay.R.id.title;
                                                                                  TextView title = app.view.ViewFinder.findChildViewById(rootView, com.razorpay.R.id.title);
                                                                                  if (title != null) {
                                                                                    id = R.id.total;
                                                                                    TextView total = app.view.ViewFinder.findChildViewById(rootView, R.id.total);
                                                                                    if (total != null) {
                                                                                      id = R.id.total_layout;
                                                                                      LinearLayout totalLayout = app.view.ViewFinder.findChildViewById(rootView, R.id.total_layout);
                                                                                      if (totalLayout != null) {
                                                                                        id = R.id.total_text;
                                                                                        TextView totalText = app.view.ViewFinder.findChildViewById(rootView, R.id.total_text);
                                                                                        if (totalText != null) {
                                                                                          // All required lookups succeeded. The
                                                                                          // NestedScrollView cast is the only check on the
                                                                                          // root's type, so a layout with a different root
                                                                                          // throws ClassCastException here, after every lookup
                                                                                          // has run.
                                                                                          return new PaymentDialogBinding((NestedScrollView) rootView, address, applyCoupon, bharatxLayout, couponIcon, couponLayout, couponMessage, couponMessageLayout, couponText, currencyConvertLayout, currencyConvertText, currencyConvertTotal, discount, discountLayout, discountText, discountedGst, discountedPrice, gst, gstLayout, gstTag, gstText, image, kicker, kickerLayout, kickerText, loading, offers, physicalBook, playBilling, price, priceLayout, priceText, priceValueLayout, razorpayLayout, referral, scanQr, submitCoupon, testpassLayout, testpassValue, title, total, totalLayout, totalText);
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
        }
      }
    }
    // Reached from whichever if failed first, since every path that does not return falls through
    // to here. getResourceName turns the int ID into its package:type/entry name for the message.
    // inflate therefore never returns null; a layout lacking a required view always ends in this
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
