package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lets.learn.ajay.sir.R;

import app.ui.binding.LoadingItemBinding;
import app.ui.binding.PricingPlansBinding;
import app.view.ViewFinder;

/**
 * Holds the views of several layouts; {@code variant} tells which constructor filled the fields.
 */
public final class ExoPlayerBinding {
  /**
   * Records which constructor built this object, since the same fields hold different widget types
   * per layout; getRoot, getRoot2 and getRoot3 switch on it to pick the root.
   */
  public final int variant;

  public final LinearLayout linearLayout;

  public final Object actionItem;

  public final Object mainItem;

  public final Object secondaryItem;

  public final View contentView;

  public final Object optionItem;

  public final View detailView;

  public final Object extraItem;

  public final Object trailingItem;

  /**
   * Generic constructor taking the tag explicitly; the caller's variant is stored as given, so it
   * must match the layout the other arguments came from, or the getRoot methods cast the wrong
   * field.
   */
  public ExoPlayerBinding(LinearLayout linearLayout, Object mainItem, Object secondaryItem,
      RecyclerView contentView, Object actionItem, Object optionItem, View detailView,
      View extraItem, Object trailingItem, int variant) {
    this.variant = variant;
    this.linearLayout = linearLayout;
    this.mainItem = mainItem;
    this.secondaryItem = secondaryItem;
    this.contentView = contentView;
    this.actionItem = actionItem;
    this.optionItem = optionItem;
    this.detailView = detailView;
    this.extraItem = extraItem;
    this.trailingItem = trailingItem;
  }

  @NonNull
  public static ExoPlayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    View view = layoutInflater.inflate(R.layout.activity_exo, null, false);
    // id always names the view being looked up next, so when a lookup returns null the exception
    // below reports exactly that view.
    int id = R.id.player_view;
    PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(view, R.id.player_view);

    if (playerView != null) {
      id = R.id.resolution_textView;
      TextView resolutionTextView = (TextView) ViewFinder.findChildViewById(view, R.id.resolution_textView);

      if (resolutionTextView != null) {
        id = R.id.settings;
        ImageButton off = (ImageButton) ViewFinder.findChildViewById(view, R.id.settings);

        if (off != null) {
          id = R.id.spinner;
          MaterialSpinner spinner = (MaterialSpinner) ViewFinder.findChildViewById(view, R.id.spinner);

          if (spinner != null) {
            id = R.id.time_left;
            TextView txtTviews = (TextView) ViewFinder.findChildViewById(view, R.id.time_left);

            if (txtTviews != null) {
              id = R.id.time_left_layout;
              LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.time_left_layout);

              if (linearLayout != null) {
                id = R.id.toolbar;
                View toolbar = ViewFinder.findChildViewById(view, R.id.toolbar);

                if (toolbar != null) {
                  // The toolbar is an included layout, so it is wrapped in its own binding rather
                  // than stored as a bare view.
                  PricingPlansBinding subbatchHeaderBinding = PricingPlansBinding.bind(toolbar);
                  id = R.id.watermark_layout;
                  View watermarkLayout = ViewFinder.findChildViewById(view, R.id.watermark_layout);

                  if (watermarkLayout != null) {
                    LoadingItemBinding blingLayoutBinding = LoadingItemBinding.bind(watermarkLayout);
                    // Only reached when every required view was found; the root of activity_exo is
                    // cast to RelativeLayout and this call resolves to the variant 1 constructor.
                    return new ExoPlayerBinding((RelativeLayout) view, playerView, resolutionTextView, off, spinner, txtTviews, linearLayout, subbatchHeaderBinding, blingLayoutBinding);
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached on the first missing view; the message carries the full resource name of id, for
    // example a missing spinner reports the name of R.id.spinner.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }

  public ExoPlayerBinding(@NonNull LinearLayout linearLayout, @NonNull TextView secondaryItem,
      @NonNull TextView contentView, @NonNull TextView actionItem, @NonNull TextView optionItem,
      @NonNull LinearLayout mainItem, @NonNull TextView detailView, @NonNull TextView extraItem,
      @NonNull TextView trailingItem) {
    // Variant 11: all text views, with a LinearLayout in mainItem; getRoot returns linearLayout
    // for it through the default branch.
    this.variant = 11;
    this.linearLayout = linearLayout;
    this.secondaryItem = secondaryItem;
    this.contentView = contentView;
    this.actionItem = actionItem;
    this.optionItem = optionItem;
    this.mainItem = mainItem;
    this.detailView = detailView;
    this.extraItem = extraItem;
    this.trailingItem = trailingItem;
  }

  public ExoPlayerBinding(@NonNull LinearLayout linearLayout, @NonNull Button actionItem,
      @NonNull LinearLayout mainItem, @NonNull Spinner optionItem,
      @NonNull LinearLayout secondaryItem, @NonNull Spinner detailView,
      @NonNull PricingPlansBinding trailingItem, @NonNull LinearLayout contentView,
      @NonNull Spinner extraItem) {
    // Variant 0: spinners and an included toolbar binding in trailingItem; the root is
    // linearLayout.
    this.variant = 0;
    this.linearLayout = linearLayout;
    this.actionItem = actionItem;
    this.mainItem = mainItem;
    this.optionItem = optionItem;
    this.secondaryItem = secondaryItem;
    this.detailView = detailView;
    this.trailingItem = trailingItem;
    this.contentView = contentView;
    this.extraItem = extraItem;
  }

  public ExoPlayerBinding(@NonNull LinearLayout linearLayout, @NonNull Button actionItem,
      @NonNull Button mainItem, @NonNull TextView secondaryItem, @NonNull TextView contentView,
      @NonNull FrameLayout optionItem, @NonNull ImageView detailView, @NonNull ImageView extraItem,
      @NonNull Button trailingItem) {
    // Variant 12: buttons, texts and images around a FrameLayout in optionItem; the root is
    // linearLayout.
    this.variant = 12;
    this.linearLayout = linearLayout;
    this.actionItem = actionItem;
    this.mainItem = mainItem;
    this.secondaryItem = secondaryItem;
    this.contentView = contentView;
    this.optionItem = optionItem;
    this.detailView = detailView;
    this.extraItem = extraItem;
    this.trailingItem = trailingItem;
  }

  public ExoPlayerBinding(@NonNull CardView mainItem, @NonNull TextView secondaryItem,
      @NonNull ImageView contentView, @NonNull TextView optionItem, @NonNull ImageView detailView,
      @NonNull TextView extraItem, @NonNull LinearLayout linearLayout,
      @NonNull TextView trailingItem, @NonNull Button actionItem) {
    // Variant 4: rooted at a CardView in mainItem, which getRoot3 returns.
    this.variant = 4;
    this.mainItem = mainItem;
    this.secondaryItem = secondaryItem;
    this.contentView = contentView;
    this.optionItem = optionItem;
    this.detailView = detailView;
    this.extraItem = extraItem;
    this.linearLayout = linearLayout;
    this.trailingItem = trailingItem;
    this.actionItem = actionItem;
  }

  public ExoPlayerBinding(@NonNull CardView mainItem, @NonNull TextView secondaryItem,
      @NonNull TextView contentView, @NonNull PhotoView actionItem, @NonNull TextView optionItem,
      @NonNull CardView detailView, @NonNull LinearLayout linearLayout,
      @NonNull ImageView extraItem, @NonNull RelativeLayout trailingItem) {
    // Variant 5: mainItem is also a CardView and actionItem a PhotoView; getRoot3 casts mainItem
    // for any variant.
    this.variant = 5;
    this.mainItem = mainItem;
    this.secondaryItem = secondaryItem;
    this.contentView = contentView;
    this.actionItem = actionItem;
    this.optionItem = optionItem;
    this.detailView = detailView;
    this.linearLayout = linearLayout;
    this.extraItem = extraItem;
    this.trailingItem = trailingItem;
  }

  public ExoPlayerBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout mainItem,
      @NonNull LinearLayout secondaryItem, @NonNull TextView actionItem,
      @NonNull RelativeLayout optionItem, @NonNull ImageView detailView,
      @NonNull LinearLayout contentView, @NonNull RecyclerView extraItem,
      @NonNull SwipeRefreshLayout trailingItem) {
    // Variant 6: lists inside a SwipeRefreshLayout held in trailingItem; the root is linearLayout.
    this.variant = 6;
    this.linearLayout = linearLayout;
    this.mainItem = mainItem;
    this.secondaryItem = secondaryItem;
    this.actionItem = actionItem;
    this.optionItem = optionItem;
    this.detailView = detailView;
    this.contentView = contentView;
    this.extraItem = extraItem;
    this.trailingItem = trailingItem;
  }

  public ExoPlayerBinding(@NonNull RelativeLayout secondaryItem,
      @NonNull NestedScrollView contentView, @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout actionItem, @NonNull LinearLayout mainItem,
      @NonNull RecyclerView optionItem, @NonNull EditText detailView,
      @NonNull PricingPlansBinding trailingItem, @NonNull RelativeLayout extraItem) {
    // Variant 3: secondaryItem is a RelativeLayout, which is what getRoot2 returns for every
    // variant except 1.
    this.variant = 3;
    this.secondaryItem = secondaryItem;
    this.contentView = contentView;
    this.linearLayout = linearLayout;
    this.actionItem = actionItem;
    this.mainItem = mainItem;
    this.optionItem = optionItem;
    this.detailView = detailView;
    this.trailingItem = trailingItem;
    this.extraItem = extraItem;
  }

  public ExoPlayerBinding(@NonNull RelativeLayout mainItem, @NonNull PlayerView secondaryItem,
      @NonNull TextView contentView, @NonNull ImageButton actionItem,
      @NonNull MaterialSpinner optionItem, @NonNull TextView detailView,
      @NonNull LinearLayout linearLayout, @NonNull PricingPlansBinding trailingItem,
      @NonNull LoadingItemBinding extraItem) {
    // Variant 1, as built by inflate: mainItem is the RelativeLayout root, secondaryItem the
    // PlayerView.
    this.variant = 1;
    this.mainItem = mainItem;
    this.secondaryItem = secondaryItem;
    this.contentView = contentView;
    this.actionItem = actionItem;
    this.optionItem = optionItem;
    this.detailView = detailView;
    this.linearLayout = linearLayout;
    this.trailingItem = trailingItem;
    this.extraItem = extraItem;
  }

  public ExoPlayerBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout mainItem,
      @NonNull SwitchCompat contentView, @NonNull TextView actionItem,
      @NonNull LinearLayout secondaryItem, @NonNull RecyclerView optionItem,
      @NonNull FrameLayout detailView, @NonNull ImageView extraItem,
      @NonNull EditText trailingItem) {
    // Variant 10: a SwitchCompat in contentView and an EditText in trailingItem; the root is
    // linearLayout.
    this.variant = 10;
    this.linearLayout = linearLayout;
    this.mainItem = mainItem;
    this.contentView = contentView;
    this.actionItem = actionItem;
    this.secondaryItem = secondaryItem;
    this.optionItem = optionItem;
    this.detailView = detailView;
    this.extraItem = extraItem;
    this.trailingItem = trailingItem;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Every variant returns linearLayout; in variants whose constructor gets no linearLayout
    // argument that field is a child, not the root.
    switch (variant) {
      case 0:
      case 2:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      default:
      return linearLayout;
    }
  }

  @NonNull
  public RelativeLayout getRoot2() {
    // Variant 1 keeps its RelativeLayout root in mainItem; every other variant is cast from
    // secondaryItem, which throws ClassCastException where that field holds another type.
    switch (variant) {
      case 1:
      return (RelativeLayout) mainItem;
      default:
      return (RelativeLayout) secondaryItem;
    }
  }

  @NonNull
  public CardView getRoot3() {
    // Casts mainItem for all variants, so it only works where mainItem is a CardView, as in
    // variants 4 and 5.
    switch (variant) {
      case 4:
      default:
      return (CardView) mainItem;
    }
  }
}
