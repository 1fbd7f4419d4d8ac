/*
 * Lets one binding type serve four layouts. Each constructor fixes layoutType between 0 and 3 and
 * stores that layout's views in shared fields whose concrete type varies. Fields are typed View or
 * Object where the layouts disagree. For example, cardLayout is a RelativeLayout in layouts 0 and
 * 2, a GifImageView in 1 and an ImageView in 3. getOverlayLayout casts cardLayout to
 * RelativeLayout, while getRootLayout and getContainer both return rootLayout. The layoutType 1
 * constructor also points statusView at an existing field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;

import pl.droidsonroids.gif.GifImageView;

public final class PdfBinding {
  public final int layoutType;

  /**
   * layoutType 3 has no RelativeLayout in cardLayout, so getOverlayLayout throws ClassCastException
   * for it.
   */
  public PdfBinding(LinearLayout rootLayout, ImageView iconImage, TextView labelText, ImageView cardImage, ImageView cardLayout, ImageView contentView, LinearLayout bodyLayout, LinearLayout footerLayout, RecyclerView recyclerView, ImageView emptyView, ImageView adapterRef, ImageView pdfContainer, ImageView progressBar, ImageView titleText, ImageView subtitleText) {
    // In this layout, even the fields named recyclerView, titleText, subtitleText and progressBar
    // hold ImageViews, so callers must cast by layout rather than by name.
    this.layoutType = 3;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.cardImage = cardImage;
    this.cardLayout = cardLayout;
    this.contentView = contentView;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.adapterRef = adapterRef;
    this.pdfContainer = pdfContainer;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public final LinearLayout rootLayout;

  public final ImageView iconImage;

  public final TextView labelText;

  public final View cardImage;

  public final View cardLayout;

  public final View contentView;

  public final LinearLayout bodyLayout;

  public final LinearLayout footerLayout;

  /**
   * A RecyclerView only in layoutType 0, a TextView in 1 and 2, and an ImageView in 3.
   */
  public final View recyclerView;

  public final View emptyView;

  /**
   * Typed Object because layoutType 0 stores a PdfProductBinding here, not a view.
   */
  public final Object adapterRef;

  /**
   * The PDFView in layoutType 0, a TextView in 1 and 2, and an ImageView in 3.
   */
  public final View pdfContainer;

  /**
   * A ProgressBar in layoutType 0 and 1, a TextView in 2 and an ImageView in 3.
   */
  public final View progressBar;

  public final View titleText;

  public final View subtitleText;

  /** The OMR test screen's clock label, under its own name. */
  public View testTimerText;

  /** The download row's status text (layoutType 1), under the name its click handler reads. */
  public View statusView;

  /** The download row's root, under the name its click handler reads. */
  public final LinearLayout getContainer() {
    return rootLayout;
  }

  /**
   * Returns rootLayout for every layoutType.
   */
  public final LinearLayout getRootLayout() {
    switch (layoutType) {
      case 1:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

  /**
   * Works for layoutType 0 and 2, where cardLayout is a RelativeLayout. In layoutType 1 it holds a
   * GifImageView, and the cast throws ClassCastException.
   */
  public final RelativeLayout getOverlayLayout() {
    switch (layoutType) {
      case 0:
        return (RelativeLayout) cardLayout;
      default:
        return (RelativeLayout) cardLayout;
    }
  }

  /**
   * layoutType 2: the RelativeLayout argument goes to cardLayout, which getOverlayLayout returns,
   * and rootLayout gets a LinearLayout from later in the list.
   */
  public PdfBinding(RelativeLayout cardLayout, ImageView iconImage, ImageView cardImage, CardView contentView, TextView labelText, TextView titleText, TextView subtitleText, TextView emptyView, LinearLayout rootLayout, TextView adapterRef, TextView recyclerView, LinearLayout bodyLayout, TextView pdfContainer, LinearLayout footerLayout, TextView progressBar) {
    this.layoutType = 2;
    this.cardLayout = cardLayout;
    this.iconImage = iconImage;
    this.cardImage = cardImage;
    this.contentView = contentView;
    this.labelText = labelText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyView = emptyView;
    this.rootLayout = rootLayout;
    this.adapterRef = adapterRef;
    this.recyclerView = recyclerView;
    this.bodyLayout = bodyLayout;
    this.pdfContainer = pdfContainer;
    this.footerLayout = footerLayout;
    this.progressBar = progressBar;
  }

  /**
   * layoutType 1: cardLayout receives a GifImageView, and several fields named for other widgets
   * hold TextViews.
   */
  public PdfBinding(LinearLayout rootLayout, LinearLayout bodyLayout, TextView labelText, LinearLayout footerLayout, TextView titleText, TextView subtitleText, ImageView iconImage, GifImageView cardLayout, LinearLayout contentView, TextView emptyView, ProgressBar progressBar, TextView cardImage, TextView adapterRef, TextView recyclerView, TextView pdfContainer) {
    this.layoutType = 1;
    this.rootLayout = rootLayout;
    this.bodyLayout = bodyLayout;
    this.labelText = labelText;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.cardLayout = cardLayout;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.cardImage = cardImage;
    this.adapterRef = adapterRef;
    this.recyclerView = recyclerView;
    this.pdfContainer = pdfContainer;
    // statusView and recyclerView become the same TextView, so text set through one shows through
    // the other.
    this.statusView = recyclerView;
  }

  /**
   * layoutType 0 (the OMR test screen): adapterRef holds the nested answer-sheet layer's
   * PdfProductBinding and pdfContainer holds the PDFView.
   */
  public PdfBinding(RelativeLayout cardLayout, LinearLayout rootLayout, ImageView iconImage, RelativeLayout contentView, ImageView cardImage, LinearLayout bodyLayout, PdfProductBinding adapterRef, RecyclerView recyclerView, RelativeLayout emptyView, PDFView pdfContainer, LinearLayout footerLayout, ProgressBar progressBar, TextView labelText, TextView titleText, TextView subtitleText) {
    this.layoutType = 0;
    this.cardLayout = cardLayout;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.contentView = contentView;
    this.cardImage = cardImage;
    this.bodyLayout = bodyLayout;
    this.adapterRef = adapterRef;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.pdfContainer = pdfContainer;
    this.footerLayout = footerLayout;
    this.progressBar = progressBar;
    this.labelText = labelText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

}
