/*
 * Wraps the views of many different layouts in one class whose generic slot fields mean different
 * things per layout, with variant recording which layout filled them. Each typed constructor fixes
 * its own variant and maps its views into the slots in its own order, while the constructor with
 * an int parameter takes the variant from its caller. Three static factories build instances from
 * an inflated root. bind and bindPdfViewer look up required children in a fixed order and throw on
 * the first missing id, while bindNewPdfViewer uses plain findViewById and tolerates absence. The
 * get*Layout accessors cast a slot to a concrete type, so callers must know the variant first.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;

import app.ui.binding.PricingPlansBinding;
import app.view.ViewFinder;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the views of several layouts; {@link #variant} tells which layout the fields belong to.
 */
public final class PdfOverlayBinding {
  /** The bar that closes the overlay. */
  public View closeOverlay;
  /**
   * The fixed constructors use 0, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13 and 14, and bindNewPdfViewer
   * passes 15 through the constructor that takes it as an argument.
   */
  public final int variant;

  /**
   * Usually the layout's LinearLayout or CardView root, but variant 5 puts the RelativeLayout root
   * here, 6 a FloatingActionButton, 9 the loading LinearLayout and 15 the root itself.
   */
  public final View rootLayout;

  public final View commentBox;

  /**
   * The inflated root in bind, bindPdfViewer and bindNewPdfViewer; other variants keep assorted
   * views here, for instance an EditText in 2, a Chip in 10 and a GifImageView in 11.
   */
  public final View rootView;

  public final View overlayRoot;

  public final View overlayRecycler;

  public final View editText;

  /**
   * Object because variants 0 and 4 store a nested PricingPlansBinding instead of a view; every
   * other variant stores a View.
   */
  public final Object sendButton;

  /** The views of the vertical PDF viewer (variant 15), set by {@link #bindNewPdfViewer}. */
  public View pdfViewPager;

  /**
   * Like pdfViewPager, these stay null in every variant but 15, and in 15 each one is null when
   * the layout lacks its id, because findViewById returns null rather than throwing.
   */
  public View placeholderImage;

  public View progressBar;

  public View downloadButton;

  public View menuButton;

  public View saveButton;

  /**
   * Parameter order differs from field order, and the root must already be a RelativeLayout. Only
   * this constructor takes variant from the caller, and bindNewPdfViewer uses it with 15.
   */
  public PdfOverlayBinding(RelativeLayout rootView, View rootLayout, View overlayRoot,
      View overlayRecycler, View commentBox, ViewGroup editText, View sendButton,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.overlayRoot = overlayRoot;
    this.overlayRecycler = overlayRecycler;
    this.commentBox = commentBox;
    this.editText = editText;
    this.sendButton = sendButton;
  }

  /**
   * Builds a variant-5 binding whose slots are cross-named. The root goes into both rootView and
   * rootLayout, the close image into commentBox, the recycler into editText, the comment-box
   * layout into overlayRoot, the edit text into overlayRecycler and the send button into
   * sendButton.
   */
  public static PdfOverlayBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labelled block leaves id
    // on the view that was missing. Only the first absent view in this order is reported.
    missingId: {
      id = R.id.close_overlay;
      ImageView closeOverlay = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (closeOverlay == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than with the missing-view message.
      RelativeLayout overlayRoot = (RelativeLayout) rootView;

      id = R.id.overLay_recycler;
      RecyclerView overlayRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (overlayRecycler == null) {
        break missingId;
      }

      id = R.id.overlay_comment_box_layout;
      RelativeLayout overlayCommentBoxLayout =
          (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (overlayCommentBoxLayout == null) {
        break missingId;
      }

      id = R.id.overlay_edit_text;
      EditText overlayEditText = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (overlayEditText == null) {
        break missingId;
      }

      id = R.id.overlay_send_button;
      Button overlaySendButton = (Button) ViewFinder.findChildViewById(rootView, id);
      if (overlaySendButton == null) {
        break missingId;
      }

      // The argument types RelativeLayout, ImageView, RelativeLayout, RecyclerView,
      // RelativeLayout, EditText and Button match only the constructor that sets variant 5.
      PdfOverlayBinding binding = new PdfOverlayBinding(overlayRoot, closeOverlay, overlayRoot,
          overlayRecycler, overlayCommentBoxLayout, overlayEditText, overlaySendButton);
      // No constructor takes the close image, so it is set afterwards; it is the same object as
      // commentBox.
      binding.closeOverlay = closeOverlay;
      return binding;
    }
    // getResourceName returns the full package:type/entry name. For example, a missing
    // overlay_edit_text produces a message ending in id/overlay_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds the vertical PDF viewer (activity_new_pdf_viewer, variant 15): its rotate button sits in
   * overlayRecycler, where the viewer's click listener reads it.
   */
  public static PdfOverlayBinding bindNewPdfViewer(View rootView) {
    // The root is passed twice, so rootLayout and rootView are the same view, while overlayRoot,
    // commentBox, editText and sendButton stay null.
    PdfOverlayBinding binding = new PdfOverlayBinding((RelativeLayout) rootView, rootView, null,
        rootView.findViewById(R.id.new_pdf_viewer_rotate_button), null, null, null, 15);
    // Unlike bind, none of these lookups is checked, so a missing view simply leaves its field
    // null.
    binding.pdfViewPager = rootView.findViewById(R.id.new_pdf_viewer_pager);
    binding.placeholderImage = rootView.findViewById(R.id.new_pdf_viewer_placeholder);
    binding.progressBar = rootView.findViewById(R.id.new_pdf_viewer_progress);
    binding.downloadButton = rootView.findViewById(R.id.new_pdf_viewer_download_button);
    binding.menuButton = rootView.findViewById(R.id.new_pdf_viewer_menu_button);
    binding.saveButton = rootView.findViewById(R.id.new_pdf_viewer_save_button);
    return binding;
  }

  /**
   * Builds variant 9: back goes to commentBox, fullscreen to overlayRecycler, loading to
   * rootLayout, the PDFView to editText, the ProgressBar to sendButton and the progress text to
   * overlayRoot.
   */
  public static PdfOverlayBinding bindPdfViewer(View rootView) {
    int id;
    missingId: {
      // Lookups run as back, fullscreen, loading, pdf_view, progress, progress_text; the first one
      // missing sets the reported id.
      id = R.id.back;
      ImageView back = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PDFView pdfView = (PDFView) ViewFinder.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // These argument types select the constructor that fixes variant 9.
      return new PdfOverlayBinding((RelativeLayout) rootView, back, fullscreen, loading, pdfView,
          progress, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Every branch is identical, so the result is rootLayout cast to LinearLayout whatever the
   * variant. The cast succeeds for variants 0, 2, 3, 4, 9, 11 and 14, and throws
   * ClassCastException for others, for example 7, where rootLayout is a CardView. In variant 9 it
   * returns the loading layout, not the root.
   */
  public final LinearLayout getLinearLayout() {
    switch (variant) {
      case 0:
        return (LinearLayout) rootLayout;
      case 3:
        return (LinearLayout) rootLayout;
      case 4:
        return (LinearLayout) rootLayout;
      case 11:
        return (LinearLayout) rootLayout;
      default:
        return (LinearLayout) rootLayout;
    }
  }

  /**
   * Always rootView cast to RelativeLayout, which holds for variants 0, 4, 5, 6, 9, 13 and 15 as
   * built here. Variants that keep another view in rootView, such as 10 with its Chip, throw
   * ClassCastException.
   */
  public final RelativeLayout getRelativeLayout() {
    switch (variant) {
      case 1:
        return (RelativeLayout) rootView;
      case 5:
        return (RelativeLayout) rootView;
      case 6:
        return (RelativeLayout) rootView;
      case 8:
        return (RelativeLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  /**
   * Always rootLayout cast to CardView, which holds for variants 7, 10, 12 and 13.
   */
  public final CardView getCardView() {
    switch (variant) {
      case 7:
        return (CardView) rootLayout;
      case 10:
        return (CardView) rootLayout;
      case 12:
        return (CardView) rootLayout;
      default:
        return (CardView) rootLayout;
    }
  }

  public PdfOverlayBinding(LinearLayout rootLayout, ImageView commentBox, LinearLayout rootView,
      TextView overlayRoot, TextView overlayRecycler, TextView editText,
      LinearLayout sendButton) {
    // Variant 14 keeps LinearLayouts in rootLayout, rootView and sendButton, so only
    // getLinearLayout applies.
    this.variant = 14;
    this.rootLayout = rootLayout;
    this.commentBox = commentBox;
    this.rootView = rootView;
    this.overlayRoot = overlayRoot;
    this.overlayRecycler = overlayRecycler;
    this.editText = editText;
    this.sendButton = sendButton;
  }

  /**
   * Variant 12 stores a TextView in rootView, so getRelativeLayout must not be called on it.
   */
  public PdfOverlayBinding(CardView rootLayout, TextView overlayRoot,
      TextView overlayRecycler, ImageView commentBox, TextView rootView,
      TextView editText, TextView sendButton) {
    this.variant = 12;
    this.rootLayout = rootLayout;
    this.overlayRoot = overlayRoot;
    this.overlayRecycler = overlayRecycler;
    this.commentBox = commentBox;
    this.rootView = rootView;
    this.editText = editText;
    this.sendButton = sendButton;
  }

  public PdfOverlayBinding(CardView rootLayout, CardView rootView, ImageView commentBox,
      TextView overlayRoot, TextView overlayRecycler, FrameLayout editText,
      TextView sendButton) {
    // Variant 7 holds CardViews in both rootLayout and rootView, and a FrameLayout in editText.
    this.variant = 7;
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.commentBox = commentBox;
    this.overlayRoot = overlayRoot;
    this.overlayRecycler = overlayRecycler;
    this.editText = editText;
    this.sendButton = sendButton;
  }

  public PdfOverlayBinding(CardView rootLayout, TextView overlayRoot,
      RelativeLayout rootView, ImageView commentBox, CardView editText,
      TextView overlayRecycler, Button sendButton) {
    // Variant 13 keeps a CardView in editText and a Button in sendButton, with the RelativeLayout
    // in rootView.
    this.variant = 13;
    this.rootLayout = rootLayout;
    this.overlayRoot = overlayRoot;
    this.rootView = rootView;
    this.commentBox = commentBox;
    this.editText = editText;
    this.overlayRecycler = overlayRecycler;
    this.sendButton = sendButton;
  }

  public PdfOverlayBinding(CardView rootLayout, Chip rootView, CardView editText,
      ImageView commentBox, TextView overlayRoot, Button sendButton,
      TextView overlayRecycler) {
    // Variant 10 stores a Chip in rootView, a CardView in editText and a Button in sendButton.
    this.variant = 10;
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.editText = editText;
    this.commentBox = commentBox;
    this.overlayRoot = overlayRoot;
    this.sendButton = sendButton;
    this.overlayRecycler = overlayRecycler;
  }

  public PdfOverlayBinding(LinearLayout rootLayout, ImageView commentBox,
      TextView overlayRoot, LinearLayout rootView, TextView overlayRecycler,
      RecyclerView editText, SwipeRefreshLayout sendButton) {
    // Variant 3 stores a RecyclerView in editText and a SwipeRefreshLayout in sendButton.
    this.variant = 3;
    this.rootLayout = rootLayout;
    this.commentBox = commentBox;
    this.overlayRoot = overlayRoot;
    this.rootView = rootView;
    this.overlayRecycler = overlayRecycler;
    this.editText = editText;
    this.sendButton = sendButton;
  }

  /**
   * Variant 4 holds a nested PricingPlansBinding in sendButton, which is why that field is
   * typed Object.
   */
  public PdfOverlayBinding(LinearLayout rootLayout, RelativeLayout rootView,
      TextView overlayRoot, SwipeRefreshLayout overlayRecycler,
      ImageView commentBox, RelativeLayout editText,
      PricingPlansBinding sendButton) {
    this.variant = 4;
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.overlayRoot = overlayRoot;
    this.overlayRecycler = overlayRecycler;
    this.commentBox = commentBox;
    this.editText = editText;
    this.sendButton = sendButton;
  }

  public PdfOverlayBinding(LinearLayout rootLayout, TextView overlayRoot,
      ImageView commentBox, RelativeLayout rootView, TextView overlayRecycler,
      RecyclerView editText, PricingPlansBinding sendButton) {
    // Variant 0 mirrors variant 4 in keeping a PricingPlansBinding in sendButton, but holds a
    // RecyclerView in editText.
    this.variant = 0;
    this.rootLayout = rootLayout;
    this.overlayRoot = overlayRoot;
    this.commentBox = commentBox;
    this.rootView = rootView;
    this.overlayRecycler = overlayRecycler;
    this.editText = editText;
    this.sendButton = sendButton;
  }

  public PdfOverlayBinding(LinearLayout rootLayout, GifImageView rootView, Button editText,
      TextView overlayRoot, LinearLayout sendButton, ImageView commentBox,
      TextView overlayRecycler) {
    // Variant 11 stores a GifImageView in rootView, a Button in editText and a LinearLayout in
    // sendButton.
    this.variant = 11;
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.editText = editText;
    this.overlayRoot = overlayRoot;
    this.sendButton = sendButton;
    this.commentBox = commentBox;
    this.overlayRecycler = overlayRecycler;
  }

  public PdfOverlayBinding(RelativeLayout rootView, ImageView commentBox,
      ImageView overlayRecycler, LinearLayout rootLayout, PDFView editText,
      ProgressBar sendButton, TextView overlayRoot) {
    // The constructor used by bindPdfViewer; the PDFView lands in editText and the ProgressBar in
    // sendButton.
    this.variant = 9;
    this.rootView = rootView;
    this.commentBox = commentBox;
    this.overlayRecycler = overlayRecycler;
    this.rootLayout = rootLayout;
    this.editText = editText;
    this.sendButton = sendButton;
    this.overlayRoot = overlayRoot;
  }

  public PdfOverlayBinding(RelativeLayout rootView, ImageView commentBox,
      RelativeLayout rootLayout, RecyclerView editText,
      RelativeLayout overlayRoot, EditText overlayRecycler, Button sendButton) {
    // The constructor used by bind; the RecyclerView lands in editText and the EditText in
    // overlayRecycler.
    this.variant = 5;
    this.rootView = rootView;
    this.commentBox = commentBox;
    this.rootLayout = rootLayout;
    this.editText = editText;
    this.overlayRoot = overlayRoot;
    this.overlayRecycler = overlayRecycler;
    this.sendButton = sendButton;
  }

  /**
   * Variant 6 keeps a FloatingActionButton in rootLayout, so neither getLinearLayout nor
   * getCardView suits it.
   */
  public PdfOverlayBinding(RelativeLayout rootView, FloatingActionButton rootLayout,
      TabLayout overlayRoot, ViewPager overlayRecycler, RelativeLayout editText,
      ImageView commentBox, FloatingActionButton sendButton) {
    this.variant = 6;
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.overlayRoot = overlayRoot;
    this.overlayRecycler = overlayRecycler;
    this.editText = editText;
    this.commentBox = commentBox;
    this.sendButton = sendButton;
  }

  /**
   * Variant 2 puts a NestedScrollView in commentBox and an EditText in rootView; the field names
   * do not describe these views.
   */
  public PdfOverlayBinding(NestedScrollView commentBox, LinearLayout rootLayout,
      TextView overlayRoot, TextView overlayRecycler, EditText rootView,
      Button editText, TextView sendButton) {
    this.variant = 2;
    this.commentBox = commentBox;
    this.rootLayout = rootLayout;
    this.overlayRoot = overlayRoot;
    this.overlayRecycler = overlayRecycler;
    this.rootView = rootView;
    this.editText = editText;
    this.sendButton = sendButton;
  }
}
