/*
 * Holds the views of two unrelated layouts in one set of fields, with variant telling which layout
 * filled them. Each constructor fixes its own variant, 0 or 2, and assigns its views in its own
 * parameter order. Several fields are typed as the common supertype of what the two layouts
 * supply: View, ViewGroup or even Object. A caller must therefore read variant before casting a
 * field back to a concrete widget.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.ui.binding.PricingPlansBinding;

/**
 * Holds the views of two layouts; {@link #variant} tells which layout the fields belong to.
 */
public final class FormBinding {
  /**
   * 0 when built by the constructor taking a LinearLayout header first, 2 when built by the one
   * taking a RelativeLayout container first; no other value is set.
   */
  public final int variant;

  public final LinearLayout headerLayout;

  public final TextView titleText;

  public final View inputField;

  public final TextView labelText;

  public final TextView hintText;

  public final ViewGroup containerLayout;

  public final Button submitButton;

  /**
   * Object because variant 0 passes a Button and variant 2 a Spinner. In the same way inputField
   * is a View because it receives an EditText in one variant and a Spinner in the other.
   */
  public final Object cancelButton;

  public final View okButton;

  /**
   * ViewGroup fits both a LinearLayout in variant 0 and a Spinner in variant 2, since Spinner is
   * an AdapterView and so a ViewGroup.
   */
  public final ViewGroup footerLayout;

  public final ImageView iconImage;

  public final TextView messageText;

  /**
   * Variant 0 stores a nested PricingPlansBinding here, not a view, while variant 2 stores a
   * TextView, so any cast must follow variant.
   */
  public final Object toolbarBinding;

  public final View avatarImage;

  public final View counterText;

  public final View bodyLayout;

  public FormBinding(LinearLayout headerLayout,
      TextView titleText, EditText inputField, TextView labelText,
      TextView hintText, LinearLayout containerLayout,
      Button submitButton, Button cancelButton, Button okButton,
      LinearLayout footerLayout, ImageView iconImage,
      TextView messageText, PricingPlansBinding toolbarBinding,
      ImageView avatarImage, TextView counterText,
      LinearLayout bodyLayout) {
    this.variant = 0;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.inputField = inputField;
    this.labelText = labelText;
    this.hintText = hintText;
    this.containerLayout = containerLayout;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.footerLayout = footerLayout;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.toolbarBinding = toolbarBinding;
    this.avatarImage = avatarImage;
    this.counterText = counterText;
    this.bodyLayout = bodyLayout;
  }

  /**
   * Parameter order differs from the first constructor. footerLayout, inputField and cancelButton
   * receive Spinners, while bodyLayout, okButton, avatarImage and toolbarBinding receive
   * TextViews, all different from what variant 0 puts in the same fields.
   */
  public FormBinding(RelativeLayout containerLayout, Button submitButton, TextView titleText,
      TextView labelText, TextView hintText, Spinner footerLayout, TextView messageText,
      ImageView iconImage, TextView counterText, TextView bodyLayout, Spinner inputField,
      Spinner cancelButton, TextView okButton, TextView avatarImage, TextView toolbarBinding,
      LinearLayout headerLayout) {
    this.variant = 2;
    this.containerLayout = containerLayout;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.footerLayout = footerLayout;
    this.messageText = messageText;
    this.iconImage = iconImage;
    this.counterText = counterText;
    this.bodyLayout = bodyLayout;
    this.inputField = inputField;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.avatarImage = avatarImage;
    this.toolbarBinding = toolbarBinding;
    this.headerLayout = headerLayout;
  }
}
