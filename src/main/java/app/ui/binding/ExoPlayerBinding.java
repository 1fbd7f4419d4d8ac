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
   * per layout; getRoot, getRoot2 and getCard switch on it to pick the root.
   */
  public final int variant;

  public final LinearLayout root;

  public final Object spinner;

  public final Object player;

  public final Object resolution;

  public final View settings;

  public final Object timeLeft;

  public final View timeLeftLayout;

  public final Object toolbar;

  public final Object watermark;

  /**
   * Generic constructor taking the tag explicitly; the caller's variant is stored as given, so it
   * must match the layout the other arguments came from, or the getRoot methods cast the wrong
   * field.
   */
  public ExoPlayerBinding(LinearLayout root, Object player, Object resolution,
      RecyclerView settings, Object spinner, Object timeLeft, View timeLeftLayout,
      View toolbar, Object watermark, int variant) {
    this.variant = variant;
    this.root = root;
    this.player = player;
    this.resolution = resolution;
    this.settings = settings;
    this.spinner = spinner;
    this.timeLeft = timeLeft;
    this.timeLeftLayout = timeLeftLayout;
    this.toolbar = toolbar;
    this.watermark = watermark;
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

  public ExoPlayerBinding(@NonNull LinearLayout root, @NonNull TextView resolution,
      @NonNull TextView settings, @NonNull TextView spinner, @NonNull TextView timeLeft,
      @NonNull LinearLayout player, @NonNull TextView timeLeftLayout, @NonNull TextView toolbar,
      @NonNull TextView watermark) {
    // Variant 11: all text views, with a LinearLayout in player; getRoot returns root
    // for it through the default branch.
    this.variant = 11;
    this.root = root;
    this.resolution = resolution;
    this.settings = settings;
    this.spinner = spinner;
    this.timeLeft = timeLeft;
    this.player = player;
    this.timeLeftLayout = timeLeftLayout;
    this.toolbar = toolbar;
    this.watermark = watermark;
  }

  public ExoPlayerBinding(@NonNull LinearLayout root, @NonNull Button spinner,
      @NonNull LinearLayout player, @NonNull Spinner timeLeft,
      @NonNull LinearLayout resolution, @NonNull Spinner timeLeftLayout,
      @NonNull PricingPlansBinding watermark, @NonNull LinearLayout settings,
      @NonNull Spinner toolbar) {
    // Variant 0: spinners and an included toolbar binding in watermark; the
    // root field holds the root.
    this.variant = 0;
    this.root = root;
    this.spinner = spinner;
    this.player = player;
    this.timeLeft = timeLeft;
    this.resolution = resolution;
    this.timeLeftLayout = timeLeftLayout;
    this.watermark = watermark;
    this.settings = settings;
    this.toolbar = toolbar;
  }

  public ExoPlayerBinding(@NonNull LinearLayout root, @NonNull Button spinner,
      @NonNull Button player, @NonNull TextView resolution, @NonNull TextView settings,
      @NonNull FrameLayout timeLeft, @NonNull ImageView timeLeftLayout, @NonNull ImageView toolbar,
      @NonNull Button watermark) {
    // Variant 12: buttons, texts and images around a FrameLayout in timeLeft; the
    // root field holds the root.
    this.variant = 12;
    this.root = root;
    this.spinner = spinner;
    this.player = player;
    this.resolution = resolution;
    this.settings = settings;
    this.timeLeft = timeLeft;
    this.timeLeftLayout = timeLeftLayout;
    this.toolbar = toolbar;
    this.watermark = watermark;
  }

  public ExoPlayerBinding(@NonNull CardView player, @NonNull TextView resolution,
      @NonNull ImageView settings, @NonNull TextView timeLeft, @NonNull ImageView timeLeftLayout,
      @NonNull TextView toolbar, @NonNull LinearLayout root,
      @NonNull TextView watermark, @NonNull Button spinner) {
    // Variant 4: rooted at a CardView in player, which getCard returns.
    this.variant = 4;
    this.player = player;
    this.resolution = resolution;
    this.settings = settings;
    this.timeLeft = timeLeft;
    this.timeLeftLayout = timeLeftLayout;
    this.toolbar = toolbar;
    this.root = root;
    this.watermark = watermark;
    this.spinner = spinner;
  }

  public ExoPlayerBinding(@NonNull CardView player, @NonNull TextView resolution,
      @NonNull TextView settings, @NonNull PhotoView spinner, @NonNull TextView timeLeft,
      @NonNull CardView timeLeftLayout, @NonNull LinearLayout root,
      @NonNull ImageView toolbar, @NonNull RelativeLayout watermark) {
    // Variant 5: player is also a CardView and spinner a PhotoView; getCard casts player
    // for any variant.
    this.variant = 5;
    this.player = player;
    this.resolution = resolution;
    this.settings = settings;
    this.spinner = spinner;
    this.timeLeft = timeLeft;
    this.timeLeftLayout = timeLeftLayout;
    this.root = root;
    this.toolbar = toolbar;
    this.watermark = watermark;
  }

  public ExoPlayerBinding(@NonNull LinearLayout root, @NonNull LinearLayout player,
      @NonNull LinearLayout resolution, @NonNull TextView spinner,
      @NonNull RelativeLayout timeLeft, @NonNull ImageView timeLeftLayout,
      @NonNull LinearLayout settings, @NonNull RecyclerView toolbar,
      @NonNull SwipeRefreshLayout watermark) {
    // Variant 6: lists inside a SwipeRefreshLayout held in watermark; the root field holds the root.
    this.variant = 6;
    this.root = root;
    this.player = player;
    this.resolution = resolution;
    this.spinner = spinner;
    this.timeLeft = timeLeft;
    this.timeLeftLayout = timeLeftLayout;
    this.settings = settings;
    this.toolbar = toolbar;
    this.watermark = watermark;
  }

  public ExoPlayerBinding(@NonNull RelativeLayout resolution,
      @NonNull NestedScrollView settings, @NonNull LinearLayout root,
      @NonNull FrameLayout spinner, @NonNull LinearLayout player,
      @NonNull RecyclerView timeLeft, @NonNull EditText timeLeftLayout,
      @NonNull PricingPlansBinding watermark, @NonNull RelativeLayout toolbar) {
    // Variant 3: resolution is a RelativeLayout, which is what getRoot2 returns for every
    // variant except 1.
    this.variant = 3;
    this.resolution = resolution;
    this.settings = settings;
    this.root = root;
    this.spinner = spinner;
    this.player = player;
    this.timeLeft = timeLeft;
    this.timeLeftLayout = timeLeftLayout;
    this.watermark = watermark;
    this.toolbar = toolbar;
  }

  public ExoPlayerBinding(@NonNull RelativeLayout player, @NonNull PlayerView resolution,
      @NonNull TextView settings, @NonNull ImageButton spinner,
      @NonNull MaterialSpinner timeLeft, @NonNull TextView timeLeftLayout,
      @NonNull LinearLayout root, @NonNull PricingPlansBinding watermark,
      @NonNull LoadingItemBinding toolbar) {
    // Variant 1, as built by inflate: player is the RelativeLayout root, resolution the
    // PlayerView.
    this.variant = 1;
    this.player = player;
    this.resolution = resolution;
    this.settings = settings;
    this.spinner = spinner;
    this.timeLeft = timeLeft;
    this.timeLeftLayout = timeLeftLayout;
    this.root = root;
    this.watermark = watermark;
    this.toolbar = toolbar;
  }

  public ExoPlayerBinding(@NonNull LinearLayout root, @NonNull LinearLayout player,
      @NonNull SwitchCompat settings, @NonNull TextView spinner,
      @NonNull LinearLayout resolution, @NonNull RecyclerView timeLeft,
      @NonNull FrameLayout timeLeftLayout, @NonNull ImageView toolbar,
      @NonNull EditText watermark) {
    // Variant 10: a SwitchCompat in settings and an EditText in watermark; the
    // root field holds the root.
    this.variant = 10;
    this.root = root;
    this.player = player;
    this.settings = settings;
    this.spinner = spinner;
    this.resolution = resolution;
    this.timeLeft = timeLeft;
    this.timeLeftLayout = timeLeftLayout;
    this.toolbar = toolbar;
    this.watermark = watermark;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Every variant returns root; in variants whose constructor gets no root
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
      return root;
    }
  }

  @NonNull
  public RelativeLayout getRoot2() {
    // Variant 1 keeps its RelativeLayout root in player; every other variant is cast from
    // resolution, which throws ClassCastException where that field holds another type.
    switch (variant) {
      case 1:
      return (RelativeLayout) player;
      default:
      return (RelativeLayout) resolution;
    }
  }

  @NonNull
  public CardView getCard() {
    // Casts player for all variants, so it only works where player is a CardView, as in
    // variants 4 and 5.
    switch (variant) {
      case 4:
      default:
      return (CardView) player;
    }
  }
}
