/*
 * Holds every view of a lesson player screen as public final fields. They are set once by a
 * constructor that copies each argument into the field of the same name; the @NonNull marks are
 * not checked at run time. Several fields are bindings of included layouts (liveChat, pdfOverlay,
 * toolbarBinding, emptyState, loadingItem), and their views are reached through those objects.
 * Each field has one concrete type, so readers need no casts.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.binding.EmptyStateBinding;
import app.ui.binding.LoadingItemBinding;
import app.ui.binding.PricingPlansBinding;

public final class LessonPlayerBinding {
  public final LinearLayout root;

  public final Button actionButton;

  public final RelativeLayout contentContainer;

  public final EditText inputText;

  public final LinearLayout inputLayout;

  public final LiveChatBinding2 liveChat;

  public final CircleImageView avatarImage;

  public final TextView infoText;

  /**
   * This is one of three MaterialSpinner fields, along with notesLevelSpinner and orderSpinner.
   * Only their constructor position decides which spinner lands where.
   */
  public final MaterialSpinner levelSpinner;

  public final Button linkButton;

  public final Button moreButton;

  public final LinearLayout optionsLayout;

  public final Button dismissButton;

  public final TextView noteText;

  public final PdfOverlayBinding pdfOverlay;

  public final LinearLayout notesInputLayout;

  public final MaterialSpinner notesLevelSpinner;

  /**
   * notesSubmitButton and notesInputSubmitButton are both Buttons taken from adjacent parameters,
   * so their order in the call decides which is which.
   */
  public final Button notesSubmitButton;

  public final Button notesInputSubmitButton;

  public final RelativeLayout notesContainer;

  public final MaterialSpinner orderSpinner;

  public final TextView playlistNameText;

  public final LinearLayout playlistLayout;

  public final PricingPlansBinding toolbarBinding;

  public final EmptyStateBinding emptyState;

  public final RelativeLayout watermarkContainer;

  public final PlayerView playerView;

  public final Button zoomButton;

  public final ImageView previewImage;

  public final Button extraButton;

  public final LoadingItemBinding loadingItem;

  /**
   * Takes thirty-one parameters matched by position. Several share a type (eight Buttons, five
   * LinearLayouts, three TextViews, three MaterialSpinners, three RelativeLayouts), so swapping
   * two of the same type still compiles but stores the wrong views.
   */
  public LessonPlayerBinding(@NonNull LinearLayout root, @NonNull Button actionButton,
      @NonNull RelativeLayout contentContainer, @NonNull EditText inputText,
      @NonNull LinearLayout inputLayout, @NonNull LiveChatBinding2 liveChat,
      @NonNull CircleImageView avatarImage, @NonNull TextView infoText,
      @NonNull MaterialSpinner levelSpinner, @NonNull Button linkButton,
      @NonNull Button moreButton, @NonNull LinearLayout optionsLayout,
      @NonNull Button dismissButton, @NonNull TextView noteText,
      @NonNull PdfOverlayBinding pdfOverlay, @NonNull LinearLayout notesInputLayout,
      @NonNull MaterialSpinner notesLevelSpinner, @NonNull Button notesSubmitButton,
      @NonNull Button notesInputSubmitButton, @NonNull RelativeLayout notesContainer,
      @NonNull MaterialSpinner orderSpinner, @NonNull TextView playlistNameText,
      @NonNull LinearLayout playlistLayout, @NonNull PricingPlansBinding toolbarBinding,
      @NonNull EmptyStateBinding emptyState, @NonNull RelativeLayout watermarkContainer,
      @NonNull PlayerView playerView, @NonNull Button zoomButton,
      @NonNull ImageView previewImage, @NonNull Button extraButton,
      @NonNull LoadingItemBinding loadingItem) {
    this.root = root;
    this.actionButton = actionButton;
    this.contentContainer = contentContainer;
    this.inputText = inputText;
    this.inputLayout = inputLayout;
    this.liveChat = liveChat;
    this.avatarImage = avatarImage;
    this.infoText = infoText;
    this.levelSpinner = levelSpinner;
    this.linkButton = linkButton;
    this.moreButton = moreButton;
    this.optionsLayout = optionsLayout;
    this.dismissButton = dismissButton;
    this.noteText = noteText;
    this.pdfOverlay = pdfOverlay;
    this.notesInputLayout = notesInputLayout;
    this.notesLevelSpinner = notesLevelSpinner;
    this.notesSubmitButton = notesSubmitButton;
    this.notesInputSubmitButton = notesInputSubmitButton;
    this.notesContainer = notesContainer;
    this.orderSpinner = orderSpinner;
    this.playlistNameText = playlistNameText;
    this.playlistLayout = playlistLayout;
    this.toolbarBinding = toolbarBinding;
    this.emptyState = emptyState;
    this.watermarkContainer = watermarkContainer;
    this.playerView = playerView;
    this.zoomButton = zoomButton;
    this.previewImage = previewImage;
    this.extraButton = extraButton;
    this.loadingItem = loadingItem;
  }
}
