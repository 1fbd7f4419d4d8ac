/*
 * Keeps the views of a video player screen, including its chat, question, quality-selection and
 * toolbar parts, as public final fields. A single constructor fills them by copying each argument
 * unchanged. Several entries are bindings of included layouts (two LayoutBindings,
 * LiveChatBinding, QuestionBinding, ScreenBinding, PdfOverlayBinding, PricingPlansBinding,
 * LoadingItemBinding) set beside plain widgets. Nothing is looked up or validated here, so whoever
 * builds the object must pass the views in the declared order.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tornevo.core.utils.quality_selection.QualitySelectionSpinner;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.binding.LoadingItemBinding;
import app.ui.binding.PricingPlansBinding;

public final class VideoPlayerBinding {
  public final LinearLayout root;

  /**
   * headerBinding and footerBinding share the type LayoutBinding, so only their argument position
   * separates them.
   */
  public final LayoutBinding headerBinding;

  public final LiveChatBinding liveChat;

  public final CircleImageView avatarImage;

  public final TextView nameText;

  public final ImageButton controlButton;

  public final ImageButton toggleButton;

  /**
   * This is one of three RelativeLayouts, along with playerContainer and watermarkContainer, and
   * all three are filled by position alone.
   */
  public final RelativeLayout controlsContainer;

  public final LinearLayout infoLayout;

  public final ImageView iconImage;

  public final TextView titleText;

  public final ImageView thumbnailImage;

  public final LayoutBinding footerBinding;

  public final LinearLayout detailsLayout;

  public final QuestionBinding questionBinding;

  public final ScreenBinding screenBinding;

  public final TextView descriptionText;

  public final PdfOverlayBinding pdfOverlay;

  public final RelativeLayout playerContainer;

  /**
   * Two spinner types live here: this QualitySelectionSpinner and, in optionSpinner, a
   * MaterialSpinner. They are distinct classes, so code written for one cannot be pointed at the
   * other without changing its type.
   */
  public final QualitySelectionSpinner qualitySpinner;

  public final ImageView previewImage;

  public final Button actionButton;

  public final ImageButton menuButton;

  public final PlayerView playerView;

  public final RelativeLayout watermarkContainer;

  public final MaterialSpinner optionSpinner;

  public final TextView timeText;

  public final PricingPlansBinding toolbarBinding;

  public final TextView statusText;

  public final Button submitButton;

  public final LoadingItemBinding loadingItem;

  /**
   * Takes thirty-one parameters matched by position. Same-typed groups (five TextViews, three
   * ImageButtons, three ImageViews, three RelativeLayouts, two Buttons, two LayoutBindings) still
   * compile if two are swapped, but then the fields hold the wrong views.
   */
  public VideoPlayerBinding(@NonNull LinearLayout root, @NonNull LayoutBinding headerBinding,
      @NonNull LiveChatBinding liveChat, @NonNull CircleImageView avatarImage,
      @NonNull TextView nameText, @NonNull ImageButton controlButton,
      @NonNull ImageButton toggleButton, @NonNull RelativeLayout controlsContainer,
      @NonNull LinearLayout infoLayout, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull ImageView thumbnailImage,
      @NonNull LayoutBinding footerBinding, @NonNull LinearLayout detailsLayout,
      @NonNull QuestionBinding questionBinding, @NonNull ScreenBinding screenBinding,
      @NonNull TextView descriptionText, @NonNull PdfOverlayBinding pdfOverlay,
      @NonNull RelativeLayout playerContainer, @NonNull QualitySelectionSpinner qualitySpinner,
      @NonNull ImageView previewImage, @NonNull Button actionButton,
      @NonNull ImageButton menuButton, @NonNull PlayerView playerView,
      @NonNull RelativeLayout watermarkContainer, @NonNull MaterialSpinner optionSpinner,
      @NonNull TextView timeText, @NonNull PricingPlansBinding toolbarBinding,
      @NonNull TextView statusText, @NonNull Button submitButton,
      @NonNull LoadingItemBinding loadingItem) {
    // Each assignment stores the reference it was given, so this object only points at views that
    // already exist in the layout.
    this.root = root;
    this.headerBinding = headerBinding;
    this.liveChat = liveChat;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.controlButton = controlButton;
    this.toggleButton = toggleButton;
    this.controlsContainer = controlsContainer;
    this.infoLayout = infoLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.footerBinding = footerBinding;
    this.detailsLayout = detailsLayout;
    this.questionBinding = questionBinding;
    this.screenBinding = screenBinding;
    this.descriptionText = descriptionText;
    this.pdfOverlay = pdfOverlay;
    this.playerContainer = playerContainer;
    this.qualitySpinner = qualitySpinner;
    this.previewImage = previewImage;
    this.actionButton = actionButton;
    this.menuButton = menuButton;
    this.playerView = playerView;
    this.watermarkContainer = watermarkContainer;
    this.optionSpinner = optionSpinner;
    this.timeText = timeText;
    this.toolbarBinding = toolbarBinding;
    this.statusText = statusText;
    this.submitButton = submitButton;
    this.loadingItem = loadingItem;
  }
}
