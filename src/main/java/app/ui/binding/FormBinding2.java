/*
 * Holds the views of two form-style screens in one set of final fields. One has a media
 * PlayerView, MaterialSpinners and nested bindings; the other has text inputs, a LoginButton, a
 * ProgressBar and a CheckBox. Each constructor copies its arguments into the fields of the same
 * names, so the widget behind a field depends on which constructor ran. Fields typed Object or
 * View accept the differing types. For example, controller receives a LiveChatBinding2 from one
 * constructor and a LinearLayout from the other. The non-final fields declared first are not set
 * by either constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.facebook.login.widget.LoginButton;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.binding.LoadingItemBinding;
import app.ui.binding.PricingPlansBinding;

public final class FormBinding2 {
  /** Views of the streaming player screen: download label, comment box and the PDF overlays. */
  public TextView fnameLabel;
  public EditText commentInput;
  /**
   * One declaration creates two fields of the same nested binding type.
   */
  public PdfOverlayBinding data, pdfOverlay;
  public final RelativeLayout headerLayout;

  public final Button saveButton;

  public final TextView labelText;

  public final EditText emailField;

  public final LinearLayout formLayout;

  /**
   * A Button in the first constructor and an EditText in the second; both extend TextView.
   */
  public final TextView errorText;

  public final LinearLayout passwordLayout;

  public final Button cancelButton;

  public final LinearLayout actionLayout;

  public final Button submitButton;

  public final TextView subtitleText;

  public final LinearLayout optionsLayout;

  public final ImageView photoImage;

  /**
   * Like dateText, messageText and counterText, this is a Button in the first constructor and an
   * EditText in the second.
   */
  public final TextView priceText;

  public final LinearLayout spinnerLayout;

  public final TextView dateText;

  public final LinearLayout bottomLayout;

  public final TextView nameText;

  public final TextView messageText;

  public final TextView counterText;

  /**
   * A RelativeLayout in the first constructor and a TextView in the second.
   */
  public final View spacerView;

  /**
   * A RelativeLayout in the first constructor and a TextInputEditText in the second.
   */
  public final View overlayView;

  /**
   * A NestedScrollView in the first constructor and a ProgressBar in the second.
   */
  public final View progressView;

  public final Object controller;

  /**
   * A CircleImageView in the first constructor and a Spinner in the second.
   */
  public final View dividerView;

  /**
   * A MaterialSpinner in the first constructor and a CheckBox in the second, which is why it is
   * typed TextView.
   */
  public final TextView hintText;

  /**
   * Like citySpinner, this holds a MaterialSpinner in the first constructor and a plain TextView
   * in the second.
   */
  public final TextView countrySpinner;

  public final TextView citySpinner;

  /**
   * An IncludedLayoutBinding in the first constructor and a LinearLayout in the second.
   */
  public final Object dataRef;

  /**
   * A PricingPlansBinding in the first constructor and a TextView in the second.
   */
  public final Object viewModelRef;

  /**
   * An ExoPlayer PlayerView in the first constructor and an EditText in the second.
   */
  public final View playerView;

  /**
   * A LoadingItemBinding in the first constructor and a LinearLayout in the second.
   */
  public final Object listenerRef;

  /**
   * Variant rooted in the LinearLayout formLayout. Arguments are matched by position, and seven of
   * them are Buttons, so swapping any two still compiles.
   */
  public FormBinding2(LinearLayout formLayout, Button saveButton, RelativeLayout headerLayout,
      NestedScrollView progressView, EditText emailField, LinearLayout passwordLayout,
      LiveChatBinding2 controller, CircleImageView dividerView, TextView labelText,
      MaterialSpinner hintText, Button submitButton, Button errorText, LinearLayout actionLayout,
      Button cancelButton, TextView subtitleText, LinearLayout optionsLayout,
      IncludedLayoutBinding dataRef, LinearLayout spinnerLayout, MaterialSpinner countrySpinner,
      Button priceText, Button dateText, RelativeLayout spacerView, MaterialSpinner citySpinner,
      TextView nameText, LinearLayout bottomLayout, PricingPlansBinding viewModelRef,
      RelativeLayout overlayView, PlayerView playerView, Button messageText, ImageView photoImage,
      Button counterText, LoadingItemBinding listenerRef) {
    this.formLayout = formLayout;
    this.saveButton = saveButton;
    this.headerLayout = headerLayout;
    this.progressView = progressView;
    this.emailField = emailField;
    this.passwordLayout = passwordLayout;
    this.controller = controller;
    this.dividerView = dividerView;
    this.labelText = labelText;
    this.hintText = hintText;
    this.submitButton = submitButton;
    this.errorText = errorText;
    this.actionLayout = actionLayout;
    this.cancelButton = cancelButton;
    this.subtitleText = subtitleText;
    this.optionsLayout = optionsLayout;
    this.dataRef = dataRef;
    this.spinnerLayout = spinnerLayout;
    this.countrySpinner = countrySpinner;
    this.priceText = priceText;
    this.dateText = dateText;
    this.spacerView = spacerView;
    this.citySpinner = citySpinner;
    this.nameText = nameText;
    this.bottomLayout = bottomLayout;
    this.viewModelRef = viewModelRef;
    this.overlayView = overlayView;
    this.playerView = playerView;
    this.messageText = messageText;
    this.photoImage = photoImage;
    this.counterText = counterText;
    this.listenerRef = listenerRef;
  }

  /**
   * Variant that starts with a RelativeLayout. cancelButton receives a Facebook LoginButton, which
   * the Button field accepts as a subclass.
   */
  public FormBinding2(RelativeLayout headerLayout, Button saveButton, TextView labelText,
      EditText emailField, LinearLayout formLayout, EditText errorText,
      LinearLayout passwordLayout, LoginButton cancelButton, LinearLayout actionLayout,
      Button submitButton, TextView subtitleText, LinearLayout optionsLayout, ImageView photoImage,
      EditText priceText, LinearLayout spinnerLayout, EditText dateText, LinearLayout bottomLayout,
      TextView nameText, EditText messageText, EditText counterText, TextView spacerView,
      TextInputEditText overlayView, ProgressBar progressView, LinearLayout controller,
      Spinner dividerView, CheckBox hintText, TextView countrySpinner, TextView citySpinner,
      LinearLayout dataRef, TextView viewModelRef, EditText playerView, LinearLayout listenerRef) {
    this.headerLayout = headerLayout;
    this.saveButton = saveButton;
    this.labelText = labelText;
    this.emailField = emailField;
    this.formLayout = formLayout;
    this.errorText = errorText;
    this.passwordLayout = passwordLayout;
    this.cancelButton = cancelButton;
    this.actionLayout = actionLayout;
    this.submitButton = submitButton;
    this.subtitleText = subtitleText;
    this.optionsLayout = optionsLayout;
    this.photoImage = photoImage;
    this.priceText = priceText;
    this.spinnerLayout = spinnerLayout;
    this.dateText = dateText;
    this.bottomLayout = bottomLayout;
    this.nameText = nameText;
    this.messageText = messageText;
    this.counterText = counterText;
    this.spacerView = spacerView;
    this.overlayView = overlayView;
    this.progressView = progressView;
    this.controller = controller;
    this.dividerView = dividerView;
    this.hintText = hintText;
    this.countrySpinner = countrySpinner;
    this.citySpinner = citySpinner;
    this.dataRef = dataRef;
    this.viewModelRef = viewModelRef;
    this.playerView = playerView;
    this.listenerRef = listenerRef;
  }

}
