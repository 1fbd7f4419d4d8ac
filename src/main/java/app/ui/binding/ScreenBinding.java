/*
 * Wraps the views of several layouts in one class of generic slot fields, with variant telling
 * which layout filled them and so what each slot holds. Constructors either fix the variant (0, 5,
 * 9, 11, 15) or take it from the caller. bind wraps an already inflated result screen, and inflate
 * inflates the subject list layout itself. Both look up required children in order and throw on
 * the first missing id. getRoot, getRootLinearLayout and getRootRelativeLayout choose and cast a
 * slot by variant, so they only succeed where that slot holds the expected type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.lets.learn.ajay.sir.R;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import app.ui.binding.PricingPlansBinding;
import app.view.ViewFinder;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the views of several layouts; {@link #variant} tells which layout the fields belong to.
 */
public final class ScreenBinding {
  /**
   * inflate passes 1 through the constructor that takes the variant as a parameter.
   */
  public final int variant;

  public final ViewGroup mainLayout;

  public final View rootView;

  /**
   * Declared Object, so callers cast to whatever their variant stored, for example a MessageInput
   * in 0, a TextView in 9 or an ImageView in 5.
   */
  public final Object goBack;

  public final View overViewHeading;

  public final View overviewImage;

  public final View review;

  public final Object score;

  /**
   * Often a nested binding rather than a view: ChatPanelBinding in variant 0, and
   * PricingPlansBinding in variant 5 and in the variant 1 built by inflate.
   */
  public final Object yourScore;

  /** The views of test_submit_layout_ui2 (variant 13) under their own names. */
  public Object close, no, recycler, yes;

  /**
   * Only this constructor fills close, no, recycler and yes, copying goBack, review, score and
   * yourScore. All other constructors leave them null.
   */
  public ScreenBinding(ViewGroup mainLayout, View rootView, Object goBack, View overViewHeading,
      View overviewImage, View review, Object score, Object yourScore, int variant) {
    this.variant = variant;
    this.mainLayout = mainLayout;
    this.rootView = rootView;
    this.goBack = goBack;
    this.overViewHeading = overViewHeading;
    this.overviewImage = overviewImage;
    this.review = review;
    this.score = score;
    this.yourScore = yourScore;
    this.close = goBack;
    this.no = review;
    this.recycler = score;
    this.yes = yourScore;
  }

  /** The row itself (rootView), whose clicks go to its open button (mainLayout). */
  public View getLinearLayout() {
    return rootView;
  }

  /** The root view of the layout this binding was built from. */
  public View getRoot() {
    // Variant 9 from bind keeps its FrameLayout root in rootView; every other variant returns
    // mainLayout, which for variant 1 from inflate is the inflated root.
    return variant == 9 ? rootView : mainLayout;
  }

  /**
   * Produces variant 9 from a FrameLayout root. The root is cast only when the constructor is
   * called, after all seven lookups succeed.
   */
  public static ScreenBinding bind(View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so the thrown message names the first view missing, in
      // the order go_back, main_layout, overView_heading, overview_image, review, score,
      // your_score.
      id = R.id.go_back;
      TextView goBack = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.overView_heading;
      TextView overViewHeading = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (overViewHeading == null) {
        break missingId;
      }

      id = R.id.overview_image;
      ImageView overviewImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (overviewImage == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.your_score;
      TextView yourScore = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (yourScore == null) {
        break missingId;
      }

      // These argument types select the constructor that fixes variant 9.
      return new ScreenBinding((FrameLayout) rootView, goBack, mainLayout,
          overViewHeading, overviewImage, review, score, yourScore);
    }
    // For example, a missing review view yields a message ending in id/review.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates activity_all_subject with no parent and without attaching, so the caller receives a
   * detached root inside the binding's mainLayout.
   */
  public static ScreenBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_all_subject, null, false);
    int id;
    missingId: {
      id = R.id.eBook_rcv;
      RecyclerView eBookRcv = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (eBookRcv == null) {
        break missingId;
      }

      id = R.id.ebookNoData;
      TextView ebookNoData = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (ebookNoData == null) {
        break missingId;
      }

      id = R.id.ebookNoInternet;
      TextView ebookNoInternet = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (ebookNoInternet == null) {
        break missingId;
      }

      id = R.id.ebookRefresh;
      SwipeRefreshLayout ebookRefresh =
          (SwipeRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (ebookRefresh == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = com.razorpay.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The toolbar is checked only for presence, then handed to PricingPlansBinding.bind, which
      // resolves its children.
      id = R.id.toolbar;
      View toolbar = ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      PricingPlansBinding toolbarBinding = PricingPlansBinding.bind(toolbar);

      // This resolves to the 9-argument constructor taking a ViewGroup first. The root lands in
      // mainLayout, eBook_rcv in rootView, the no-data text in goBack, the no-internet text in
      // overViewHeading, the refresh layout in overviewImage, the no-network layout in review, the
      // title in score and the toolbar binding in yourScore.
      return new ScreenBinding((LinearLayout) rootView, eBookRcv, ebookNoData, ebookNoInternet,
          ebookRefresh, noNetworkLayout, title, toolbarBinding, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Variants 1, 3, 6, 7 and 10 cast mainLayout; 5, 8 and every other variant cast rootView. For
   * variant 1 this returns the inflated root, and for 5 and 11 their LinearLayout rootView;
   * variant 9 keeps a FrameLayout there and throws ClassCastException.
   */
  public final LinearLayout getRootLinearLayout() {
    switch (variant) {
      case 1:
        return (LinearLayout) mainLayout;
      case 3:
        return (LinearLayout) mainLayout;
      case 5:
        return (LinearLayout) rootView;
      case 6:
        return (LinearLayout) mainLayout;
      case 7:
        return (LinearLayout) mainLayout;
      case 8:
        return (LinearLayout) rootView;
      case 10:
        return (LinearLayout) mainLayout;
      default:
        return (LinearLayout) rootView;
    }
  }

  /**
   * Every branch casts mainLayout, which is a RelativeLayout in variants 0, 5, 9, 11 and 15;
   * variant 1 from inflate holds a LinearLayout and throws ClassCastException.
   */
  public final RelativeLayout getRootRelativeLayout() {
    switch (variant) {
      case 0:
        return (RelativeLayout) mainLayout;
      case 2:
        return (RelativeLayout) mainLayout;
      case 4:
        return (RelativeLayout) mainLayout;
      default:
        return (RelativeLayout) mainLayout;
    }
  }

  /**
   * Takes the variant from the caller and requires a RelativeLayout mainLayout; unlike the other
   * variant-taking constructor it leaves the alias fields null.
   */
  public ScreenBinding(LinearLayout rootView, Object goBack, View overViewHeading,
      RelativeLayout mainLayout, View overviewImage, View review, Object score, View yourScore,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.goBack = goBack;
    this.overViewHeading = overViewHeading;
    this.mainLayout = mainLayout;
    this.overviewImage = overviewImage;
    this.review = review;
    this.score = score;
    this.yourScore = yourScore;
  }

  public ScreenBinding(FrameLayout rootView, TextView goBack, RelativeLayout mainLayout,
      TextView overViewHeading, ImageView overviewImage, TextView review, TextView score,
      TextView yourScore) {
    // Variant 9 is the only one getRoot answers with rootView, the FrameLayout root.
    this.variant = 9;
    this.rootView = rootView;
    this.goBack = goBack;
    this.mainLayout = mainLayout;
    this.overViewHeading = overViewHeading;
    this.overviewImage = overviewImage;
    this.review = review;
    this.score = score;
    this.yourScore = yourScore;
  }

  public ScreenBinding(LinearLayout rootView, ImageView goBack, TextView overViewHeading,
      TextView overviewImage, TextView review, LinearLayout score, TextView yourScore,
      RelativeLayout mainLayout) {
    // Variant 11 keeps its LinearLayout root in rootView and a LinearLayout in score.
    this.variant = 11;
    this.rootView = rootView;
    this.goBack = goBack;
    this.overViewHeading = overViewHeading;
    this.overviewImage = overviewImage;
    this.review = review;
    this.score = score;
    this.yourScore = yourScore;
    this.mainLayout = mainLayout;
  }

  public ScreenBinding(RelativeLayout mainLayout, MessageInput goBack, MessagesList overViewHeading,
      RecordButton overviewImage, RelativeLayout rootView, RecordView review, GifImageView score,
      ChatPanelBinding yourScore) {
    // Variant 0 holds RelativeLayouts in both mainLayout and rootView, the chat widgets in goBack,
    // overViewHeading, overviewImage and review, and a nested ChatPanelBinding in yourScore.
    this.variant = 0;
    this.mainLayout = mainLayout;
    this.goBack = goBack;
    this.overViewHeading = overViewHeading;
    this.overviewImage = overviewImage;
    this.rootView = rootView;
    this.review = review;
    this.score = score;
    this.yourScore = yourScore;
  }

  public ScreenBinding(ConstraintLayout rootView, RecyclerView goBack, TextView overViewHeading,
      TextView overviewImage, ImageView review, RelativeLayout mainLayout, TextView score,
      SwipeRefreshLayout yourScore) {
    // Variant 15 stores its ConstraintLayout in rootView, a RecyclerView in goBack and a
    // SwipeRefreshLayout in yourScore.
    this.variant = 15;
    this.rootView = rootView;
    this.goBack = goBack;
    this.overViewHeading = overViewHeading;
    this.overviewImage = overviewImage;
    this.review = review;
    this.mainLayout = mainLayout;
    this.score = score;
    this.yourScore = yourScore;
  }

  public ScreenBinding(LinearLayout rootView, RelativeLayout mainLayout, ImageView goBack,
      ProgressBar overViewHeading, RecyclerView overviewImage, SwipeRefreshLayout review,
      TextView score, PricingPlansBinding yourScore) {
    // Variant 5 keeps its LinearLayout root in rootView and a nested PricingPlansBinding in
    // yourScore.
    this.variant = 5;
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.goBack = goBack;
    this.overViewHeading = overViewHeading;
    this.overviewImage = overviewImage;
    this.review = review;
    this.score = score;
    this.yourScore = yourScore;
  }
}
