/*
 * Lets one binding type serve many layouts. Each constructor or static bind method puts that
 * layout's views into six generic slots and records which layout it was in layoutType. The static
 * methods look up required child views one at a time through ViewFinder.findChildViewById. If any
 * lookup fails, they throw with the resource name of the missing view. Callers need the layoutType
 * to cast a slot back to its concrete widget, and the get*Root methods do that cast for the root.
 * Slots typed Object can hold nested binding objects such as EmptyStateBinding or
 * PricingPlansBinding as well as views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.binding.EmptyStateBinding;
import app.ui.binding.PricingPlansBinding;
import app.view.ViewFinder;

public final class CourseBinding {
  /**
   * The shown constructors fix this at 2, 3, 4, 8, 10, 12 or 17. The three constructors that take
   * it as an argument get 13 from bindCourseCard and 16 from inflate, and the value 11 also fills
   * the named aliases.
   */
  public final int layoutType;

  /**
   * Stores the slots as given. Only when layoutType is 11 does it also fill testSeriesList,
   * testSeriesSwipeRefresh and no_network_layout; for any other value those stay null.
   */
  public CourseBinding(ViewGroup rootView, View labelView, Object primaryView, Object actionView, View extraView, Object footerView, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.labelView = labelView;
    this.primaryView = primaryView;
    this.actionView = actionView;
    this.extraView = extraView;
    this.footerView = footerView;
    // For example, passing 11 makes testSeriesList the same object as extraView and
    // no_network_layout the same object as actionView.
    if (layoutType == 11) {
      this.testSeriesList = extraView;
      this.testSeriesSwipeRefresh = footerView;
      this.no_network_layout = actionView;
    }
  }

  /** Layout 11 (fragment_my_test_series) under its views' names. */
  public View testSeriesList;
  public Object testSeriesSwipeRefresh;
  public Object no_network_layout;

  /**
   * The concrete type depends on the layout: a LinearLayout, RelativeLayout or CardView in most
   * constructors, and the ImageView argument in the layoutType 10 constructor.
   */
  public final View rootView;

  public final View labelView;

  /**
   * This slot and the other Object-typed slots can hold a nested binding rather than a view; for
   * example, layoutType 12 stores an EmptyStateBinding in footerView.
   */
  public final Object primaryView;

  public final Object actionView;

  public final View extraView;

  public final Object footerView;

  /**
   * Inflates the studymycoursefragment layout without attaching it to a parent, then binds five
   * required views in a fixed order. The root is cast to LinearLayout, and the result has
   * layoutType 16.
   */
  public static CourseBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.studymycoursefragment, null, false);
    // id is updated before each lookup, so on failure it still holds the view that came back null.
    // For example, if ebookRcv is found but ebookNoData is not, the message names ebookNoData.
    int id = R.id.eBook_rcv;
    RecyclerView ebookRcv = (RecyclerView) ViewFinder.findChildViewById(root, R.id.eBook_rcv);
    if (ebookRcv != null) {
      id = R.id.ebookNoData;
      TextView eBookNoData = (TextView) ViewFinder.findChildViewById(root, R.id.ebookNoData);
      if (eBookNoData != null) {
        id = R.id.ebookNoInternet;
        TextView eBookNointernet = (TextView) ViewFinder.findChildViewById(root, R.id.ebookNoInternet);
        if (eBookNointernet != null) {
          id = R.id.ebookRefresh;
          SwipeRefreshLayout eBookRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(root, R.id.ebookRefresh);
          if (eBookRefresh != null) {
            id = com.razorpay.R.id.title;
            TextView title = (TextView) ViewFinder.findChildViewById(root, com.razorpay.R.id.title);
            if (title != null) {
              // Overload resolution picks the constructor whose third parameter is a TextView. So
              // ebookRcv goes to primaryView, ebookNoData to labelView, ebookNoInternet to
              // actionView, ebookRefresh to extraView and title to footerView.
              return new CourseBinding((LinearLayout) root, ebookRcv, eBookNoData, eBookNointernet, eBookRefresh, title, 16);
            }
          }
        }
      }
    }
    // Converts the last id tried into its resource name for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }


  /**
   * Binds an already-inflated row instead of inflating one. The arguments exactly match the
   * six-argument LinearLayout/ImageView constructor, so the result has layoutType 8. icon goes to
   * primaryView, main_layout to actionView, time to labelView, title to extraView and view to
   * footerView.
   */
  public static CourseBinding bindFeedItem(View root) {
    int id = com.razorpay.R.id.icon;
    ImageView icon = (ImageView) ViewFinder.findChildViewById(root, com.razorpay.R.id.icon);
    if (icon != null) {
      id = R.id.main_layout;
      LinearLayout mainLayout = (LinearLayout) ViewFinder.findChildViewById(root, R.id.main_layout);
      if (mainLayout != null) {
        id = com.razorpay.R.id.time;
        TextView time = (TextView) ViewFinder.findChildViewById(root, com.razorpay.R.id.time);
        if (time != null) {
          id = com.razorpay.R.id.title;
          TextView title = (TextView) ViewFinder.findChildViewById(root, com.razorpay.R.id.title);
          if (title != null) {
            id = R.id.view;
            TextView view = (TextView) ViewFinder.findChildViewById(root, R.id.view);
            if (view != null) {
              return new CourseBinding((LinearLayout) root, icon, mainLayout, time, title, view);
            }
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }

  /**
   * The root must be a CardView. The cast runs only after description is found, so a missing
   * description is reported before any ClassCastException. The call resolves to the first
   * constructor, so the card fills both rootView and primaryView, description goes to labelView,
   * thumbnail to actionView, title to extraView and viewButton to footerView.
   */
  public static CourseBinding bindCourseCard(View root) {
    int id = R.id.description;
    TextView description = (TextView) ViewFinder.findChildViewById(root, R.id.description);
    if (description != null) {
      CardView card = (CardView) root;
      id = R.id.thumbnail;
      ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(root, R.id.thumbnail);
      if (thumbnail != null) {
        id = com.razorpay.R.id.title;
        TextView title = (TextView) ViewFinder.findChildViewById(root, com.razorpay.R.id.title);
        if (title != null) {
          id = R.id.viewButton;
          Button viewButton = (Button) ViewFinder.findChildViewById(root, R.id.viewButton);
          if (viewButton != null) {
            return new CourseBinding(card, description, card, thumbnail, title, viewButton, 13);
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }

  /**
   * Stores each argument with a caller-chosen layoutType. Unlike the first constructor, it never
   * fills the layoutType 11 aliases.
   */
  public CourseBinding(ViewGroup rootView, View primaryView, View actionView, ImageView extraView, ViewGroup footerView, TextView labelView, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.primaryView = primaryView;
    this.actionView = actionView;
    this.extraView = extraView;
    this.footerView = footerView;
    this.labelView = labelView;
  }

  /**
   * Takes the label third as a TextView. The aliases stay null whatever the layoutType.
   */
  public CourseBinding(ViewGroup rootView, View primaryView, TextView labelView, View actionView, View extraView, Object footerView, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.primaryView = primaryView;
    this.labelView = labelView;
    this.actionView = actionView;
    this.extraView = extraView;
    this.footerView = footerView;
  }

  /** The test screen's toolbar: the title, timer, navigation and pause buttons and the translate button are kept. */
  public CourseBinding(LinearLayout rootView, ImageView calculatorIcon, LinearLayout cvrMenus, LinearLayout cvrRightMenus, LinearLayout cvrTestTimer, RelativeLayout toolbarLayout, ImageView actionView, ImageView extraView, com.mikhaellopez.circularprogressbar.CircularProgressBar testProgress, RelativeLayout testProgressLayout, ImageView toolbarReport, TextView primaryView, TextView labelView, ImageView footerView) {
    // Only five of the views passed in are stored in the slots.
    this.layoutType = 17;
    this.rootView = rootView;
    this.actionView = actionView;
    this.extraView = extraView;
    this.primaryView = primaryView;
    this.labelView = labelView;
    this.footerView = footerView;
  }

  public CourseBinding(LinearLayout rootView, ImageView primaryView, LinearLayout actionView, TextView labelView, TextView extraView, TextView footerView) {
    this.layoutType = 8;
    this.rootView = rootView;
    this.primaryView = primaryView;
    this.actionView = actionView;
    this.labelView = labelView;
    this.extraView = extraView;
    this.footerView = footerView;
  }

  /**
   * layoutType 12: the TabLayout goes to primaryView, the ViewPager to actionView and the nested
   * EmptyStateBinding to footerView.
   */
  public CourseBinding(LinearLayout rootView, LinearLayout extraView, EmptyStateBinding footerView, TextView labelView, ViewPager actionView, TabLayout primaryView) {
    this.layoutType = 12;
    this.rootView = rootView;
    this.extraView = extraView;
    this.footerView = footerView;
    this.labelView = labelView;
    this.actionView = actionView;
    this.primaryView = primaryView;
  }

  public CourseBinding(LinearLayout rootView, CircleImageView primaryView, EmptyStateBinding actionView, RecyclerView extraView, TextView labelView, PricingPlansBinding footerView) {
    this.layoutType = 3;
    this.rootView = rootView;
    this.primaryView = primaryView;
    this.actionView = actionView;
    this.extraView = extraView;
    this.labelView = labelView;
    this.footerView = footerView;
  }

  public CourseBinding(RelativeLayout rootView, FloatingActionButton extraView, TextView labelView, TabLayout primaryView, PricingPlansBinding footerView, ViewPager actionView) {
    this.layoutType = 2;
    this.rootView = rootView;
    this.extraView = extraView;
    this.labelView = labelView;
    this.primaryView = primaryView;
    this.footerView = footerView;
    this.actionView = actionView;
  }

  /**
   * layoutType 10: the FrameLayout goes to extraView and the ImageView argument to rootView, so
   * getRoot returns that ImageView.
   */
  public CourseBinding(FrameLayout extraView, ImageView rootView, RelativeLayout primaryView, TextView labelView, ProgressBar actionView, RecyclerView footerView) {
    this.layoutType = 10;
    this.extraView = extraView;
    this.rootView = rootView;
    this.primaryView = primaryView;
    this.labelView = labelView;
    this.actionView = actionView;
    this.footerView = footerView;
  }

  /**
   * layoutType 4: the RelativeLayout goes to labelView while rootView gets a LinearLayout, which
   * is why getRelativeRoot reads labelView for this case.
   */
  public CourseBinding(RelativeLayout labelView, SwipeRefreshLayout primaryView, NestedScrollView actionView, PricingPlansBinding footerView, LinearLayout rootView, RecyclerView extraView) {
    this.layoutType = 4;
    this.labelView = labelView;
    this.primaryView = primaryView;
    this.actionView = actionView;
    this.footerView = footerView;
    this.rootView = rootView;
    this.extraView = extraView;
  }

  /** The root view of whichever layout was bound. */
  public final View getRoot() {
    return rootView;
  }

  /**
   * Every branch casts rootView to LinearLayout, so the switch does not change the result. Layouts
   * with another root type, such as layoutType 2 with a RelativeLayout, throw ClassCastException
   * here.
   */
  public final LinearLayout getLinearRoot() {
    switch (layoutType) {
      case 0:
        return (LinearLayout) rootView;
      case 1:
        return (LinearLayout) rootView;
      case 3:
        return (LinearLayout) rootView;
      case 8:
        return (LinearLayout) rootView;
      case 12:
        return (LinearLayout) rootView;
      case 16:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  /**
   * Returns labelView for layoutType 4, where the RelativeLayout is stored. Every other value
   * casts rootView.
   */
  public final RelativeLayout getRelativeRoot() {
    switch (layoutType) {
      case 2:
        return (RelativeLayout) rootView;
      case 4:
        return (RelativeLayout) labelView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  /**
   * Fits layoutType 13 from bindCourseCard, where rootView is a CardView. Every branch performs
   * the same cast.
   */
  public final CardView getCardRoot() {
    switch (layoutType) {
      case 6:
        return (CardView) rootView;
      case 13:
        return (CardView) rootView;
      default:
        return (CardView) rootView;
    }
  }

  /**
   * Every branch casts rootView to ConstraintLayout, so the call succeeds only when the root
   * really is one.
   */
  public final ConstraintLayout getConstraintRoot() {
    switch (layoutType) {
      case 7:
        return (ConstraintLayout) rootView;
      case 9:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

}
