/*
 * Builds and holds the views of a PDF list item, either by inflating element_pdf and looking up
 * each required child, or through two constructors that take views directly. layoutVariant records
 * which way the holder was made: 0 for inflate, and 1 or 2 for the other constructors. The same
 * fields then hold different view classes per variant. The last three getters read fields that the
 * variant-1 constructor fills with edit fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.lets.learn.ajay.sir.R;

import app.view.ViewFinder;

public final class PdfElementBinding {
  /**
   * Identifies which of the layouts sharing this holder it was created for.
   */
  public final int layoutVariant;

  public final LinearLayout root;

  /**
   * android:id="@+id/share_layout"
   */
  public final View shareLayout;

  /**
   * android:id="@+id/demo_btn"
   */
  public final TextView demoBtn;

  /**
   * android:id="@+id/study_item_image"
   */
  public final ImageView image;

  /**
   * android:id="@+id/mrp"
   */
  public final TextView mrp;

  /**
   * android:id="@+id/study_item_buy_btn"
   */
  public final TextView buyBtn;

  /**
   * android:id="@+id/study_item_name"
   */
  public final TextView studyItemName;

  /**
   * android:id="@+id/demo"
   */
  public final ViewGroup demo;

  /**
   * android:id="@+id/study_item_view_Btn"
   */
  public final TextView studyItemViewBtn;

  /**
   * android:id="@+id/study_item_lay"
   */
  public final View studyItemLayout;

  /**
   * android:id="@+id/mrp_layout"
   */
  public final View mrpLayout;

  /**
   * Has no id of its own: inflate sets it to the inflated root, so in variant 0 it is the same
   * object as root.
   */
  public final View studyItemRoot;

  /**
   * android:id="@+id/study_item_linear"
   */
  public final View studyItemLinear;

  /**
   * Variant-0 constructor used by inflate; many parameters share the type TextView or
   * LinearLayout, so an argument swapped in the call below would still compile but bind the wrong
   * views.
   */
  public PdfElementBinding(LinearLayout root, LinearLayout demo, TextView demoBtn, TextView mrp,
      LinearLayout mrpLayout, LinearLayout shareLayout, TextView buyBtn, ImageView image,
      LinearLayout studyItemLayout, LinearLayout studyItemRoot, LinearLayout studyItemLinear,
      TextView studyItemName, TextView studyItemViewBtn) {
    this.layoutVariant = 0;
    this.root = root;
    this.demo = demo;
    this.demoBtn = demoBtn;
    this.mrp = mrp;
    this.mrpLayout = mrpLayout;
    this.shareLayout = shareLayout;
    this.buyBtn = buyBtn;
    this.image = image;
    this.studyItemLayout = studyItemLayout;
    this.studyItemRoot = studyItemRoot;
    this.studyItemLinear = studyItemLinear;
    this.studyItemName = studyItemName;
    this.studyItemViewBtn = studyItemViewBtn;
  }

  public static PdfElementBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the caller must add
    // getRoot() to a container itself.
    View root = inflater.inflate(R.layout.element_pdf, parent, false);
    // id always holds the last id looked up, so when a lookup returns null the exception below
    // names that id.
    int id;
    id = R.id.demo;
    // Each lookup is nested inside the previous null check, so the first absent child ends the
    // chain; the casts assume these exact view classes and throw ClassCastException otherwise.
    LinearLayout demo = (LinearLayout) ViewFinder.findChildViewById(root, id);
    if (demo != null) {
      id = R.id.demo_btn;
      TextView demoBtn = (TextView) ViewFinder.findChildViewById(root, id);
      if (demoBtn != null) {
        id = R.id.mrp;
        TextView mrp = (TextView) ViewFinder.findChildViewById(root, id);
        if (mrp != null) {
          id = R.id.mrp_layout;
          LinearLayout mrpLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
          if (mrpLayout != null) {
            id = R.id.share_layout;
            LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
            if (shareLayout != null) {
              id = R.id.study_item_buy_btn;
              TextView buyBtn = (TextView) ViewFinder.findChildViewById(root, id);
              if (buyBtn != null) {
                id = R.id.study_item_image;
                ImageView image = (ImageView) ViewFinder.findChildViewById(root, id);
                if (image != null) {
                  id = R.id.study_item_lay;
                  LinearLayout studyItemLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
                  if (studyItemLayout != null) {
                    // The root itself serves as studyItemRoot with no lookup, so id is left
                    // unchanged here.
                    LinearLayout studyItemRoot = (LinearLayout) root;
                    id = R.id.study_item_linear;
                    LinearLayout studyItemLinear = (LinearLayout) ViewFinder.findChildViewById(root, id);
                    if (studyItemLinear != null) {
                      id = R.id.study_item_name;
                      TextView studyItemName = (TextView) ViewFinder.findChildViewById(root, id);
                      if (studyItemName != null) {
                        id = R.id.study_item_view_Btn;
                        TextView studyItemViewBtn = (TextView) ViewFinder.findChildViewById(root, id);
                        if (studyItemViewBtn != null) {
                          return new PdfElementBinding((LinearLayout) root, demo, demoBtn, mrp, mrpLayout, shareLayout, buyBtn, image, studyItemLayout, studyItemRoot, studyItemLinear, studyItemName, studyItemViewBtn);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the remembered numeric id
    // into a name of the form package:id/demo_btn for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Both branches return root, so the result does not depend on layoutVariant.
   */
  public final LinearLayout getRoot() {
    switch (layoutVariant) {
      case 0:
        return root;
      default:
        return root;
    }
  }

  /**
   * Variant-2 constructor: each parameter goes to the field of the same name, so shareLayout holds
   * a CardView, studyItemLayout and studyItemRoot hold TextViews and studyItemLinear a Button.
   */
  public PdfElementBinding(CardView shareLayout, TextView demoBtn, ImageView image, TextView mrp,
      TextView buyBtn, LinearLayout root, TextView studyItemName, LinearLayout demo,
      TextView studyItemViewBtn, TextView studyItemLayout, LinearLayout mrpLayout,
      TextView studyItemRoot, Button studyItemLinear) {
    this.layoutVariant = 2;
    this.shareLayout = shareLayout;
    this.demoBtn = demoBtn;
    this.image = image;
    this.mrp = mrp;
    this.buyBtn = buyBtn;
    this.root = root;
    this.studyItemName = studyItemName;
    this.demo = demo;
    this.studyItemViewBtn = studyItemViewBtn;
    this.studyItemLayout = studyItemLayout;
    this.mrpLayout = mrpLayout;
    this.studyItemRoot = studyItemRoot;
    this.studyItemLinear = studyItemLinear;
  }

  /**
   * Variant-1 constructor: demo is a RelativeLayout, mrpLayout and shareLayout are ImageViews, and
   * studyItemRoot, studyItemLinear and studyItemViewBtn receive TextInputEditText fields.
   */
  public PdfElementBinding(LinearLayout root, RelativeLayout demo, TextView demoBtn, TextView mrp,
      TextView buyBtn, ImageView image, ImageView mrpLayout, ImageView shareLayout,
      TextView studyItemName, Button studyItemLayout, TextInputEditText studyItemRoot,
      TextInputEditText studyItemLinear, TextInputEditText studyItemViewBtn) {
    this.layoutVariant = 1;
    this.root = root;
    this.demo = demo;
    this.demoBtn = demoBtn;
    this.mrp = mrp;
    this.buyBtn = buyBtn;
    this.image = image;
    this.mrpLayout = mrpLayout;
    this.shareLayout = shareLayout;
    this.studyItemName = studyItemName;
    this.studyItemLayout = studyItemLayout;
    this.studyItemRoot = studyItemRoot;
    this.studyItemLinear = studyItemLinear;
    this.studyItemViewBtn = studyItemViewBtn;
  }

  // The security screen (variant 1) reads its three password fields under these names.
  public final View getCurrentEdit() {
    // Declared as View, so a caller wanting the field's text must cast; in a variant-1 holder the
    // object is a TextInputEditText.
    return studyItemLinear;
  }

  public final TextView getNewEdit() {
    // TextInputEditText extends TextView, so in variant 1 the text can be read from this result
    // without a cast.
    return studyItemViewBtn;
  }

  public final View getConfirmEdit() {
    // Returns studyItemRoot, which in variant 0 is the inflated root LinearLayout and only in
    // variant 1 an edit field.
    return studyItemRoot;
  }
}
