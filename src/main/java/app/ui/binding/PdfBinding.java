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

/**
 * Binds four PDF-related layouts. layoutType 0 to 3 identifies the constructor, and fields are
 * typed as View or Object to fit every layout.
 */
public final class PdfBinding {
  public final int layoutType;

  /**
   * layoutType 3 has no RelativeLayout in cardLayout, so getRelativeRoot throws ClassCastException
   * for it.
   */
  public PdfBinding(LinearLayout mainLayout, ImageView iconImage, TextView labelText, ImageView cardImage, ImageView cardLayout, ImageView contentView, LinearLayout bodyLayout, LinearLayout footerLayout, RecyclerView rootLayout, ImageView emptyView, ImageView extraRef, ImageView pdfContainerView, ImageView progressBarView, ImageView detailText, ImageView subtitleTextView) {
    this.layoutType = 3;
    this.mainLayout = mainLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.cardImage = cardImage;
    this.cardLayout = cardLayout;
    this.contentView = contentView;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.extraRef = extraRef;
    this.pdfContainerView = pdfContainerView;
    this.progressBarView = progressBarView;
    this.detailText = detailText;
    this.subtitleTextView = subtitleTextView;
  }

  public final LinearLayout mainLayout;

  public final ImageView iconImage;

  public final TextView labelText;

  public final View cardImage;

  public final View cardLayout;

  public final View contentView;

  public final LinearLayout bodyLayout;

  public final LinearLayout footerLayout;

  public final View rootLayout;

  public final View emptyView;

  public final Object extraRef;

  public final View pdfContainerView;

  public final View progressBarView;

  public final View detailText;

  public final View subtitleTextView;

  /**
   * Returns mainLayout for every layoutType.
   */
  public final LinearLayout getLinearRoot() {
    switch (layoutType) {
      case 1:
        return mainLayout;
      default:
        return mainLayout;
    }
  }

  /**
   * Only valid for layoutType 0 and 2, where cardLayout is a RelativeLayout. Type 1 stores a
   * GifImageView there and type 3 stores an ImageView, so the cast fails for them.
   */
  public final RelativeLayout getRelativeRoot() {
    switch (layoutType) {
      case 0:
        return (RelativeLayout) cardLayout;
      default:
        return (RelativeLayout) cardLayout;
    }
  }

  public PdfBinding(RelativeLayout cardLayout, ImageView iconImage, ImageView cardImage, CardView contentView, TextView labelText, TextView detailText, TextView subtitleTextView, TextView emptyView, LinearLayout mainLayout, TextView extraRef, TextView rootLayout, LinearLayout bodyLayout, TextView pdfContainerView, LinearLayout footerLayout, TextView progressBarView) {
    this.layoutType = 2;
    this.cardLayout = cardLayout;
    this.iconImage = iconImage;
    this.cardImage = cardImage;
    this.contentView = contentView;
    this.labelText = labelText;
    this.detailText = detailText;
    this.subtitleTextView = subtitleTextView;
    this.emptyView = emptyView;
    this.mainLayout = mainLayout;
    this.extraRef = extraRef;
    this.rootLayout = rootLayout;
    this.bodyLayout = bodyLayout;
    this.pdfContainerView = pdfContainerView;
    this.footerLayout = footerLayout;
    this.progressBarView = progressBarView;
  }

  public PdfBinding(LinearLayout mainLayout, LinearLayout bodyLayout, TextView labelText, LinearLayout footerLayout, TextView detailText, TextView subtitleTextView, ImageView iconImage, GifImageView cardLayout, LinearLayout contentView, TextView emptyView, ProgressBar progressBarView, TextView cardImage, TextView extraRef, TextView rootLayout, TextView pdfContainerView) {
    this.layoutType = 1;
    this.mainLayout = mainLayout;
    this.bodyLayout = bodyLayout;
    this.labelText = labelText;
    this.footerLayout = footerLayout;
    this.detailText = detailText;
    this.subtitleTextView = subtitleTextView;
    this.iconImage = iconImage;
    this.cardLayout = cardLayout;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.progressBarView = progressBarView;
    this.cardImage = cardImage;
    this.extraRef = extraRef;
    this.rootLayout = rootLayout;
    this.pdfContainerView = pdfContainerView;
  }

  /**
   * layoutType 0: extraRef holds a nested PdfIncludeBinding and pdfContainerView holds the
   * PDFView.
   */
  public PdfBinding(RelativeLayout cardLayout, LinearLayout mainLayout, ImageView iconImage, RelativeLayout contentView, ImageView cardImage, LinearLayout bodyLayout, PdfIncludeBinding extraRef, RecyclerView rootLayout, RelativeLayout emptyView, PDFView pdfContainerView, LinearLayout footerLayout, ProgressBar progressBarView, TextView labelText, TextView detailText, TextView subtitleTextView) {
    this.layoutType = 0;
    this.cardLayout = cardLayout;
    this.mainLayout = mainLayout;
    this.iconImage = iconImage;
    this.contentView = contentView;
    this.cardImage = cardImage;
    this.bodyLayout = bodyLayout;
    this.extraRef = extraRef;
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.pdfContainerView = pdfContainerView;
    this.footerLayout = footerLayout;
    this.progressBarView = progressBarView;
    this.labelText = labelText;
    this.detailText = detailText;
    this.subtitleTextView = subtitleTextView;
  }

}
