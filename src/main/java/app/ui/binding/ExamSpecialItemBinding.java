/*
 * Abstract data-binding holder for one exam-special list item. The constructor receives the
 * thumbnail, card, menu button and three text views already located in the inflated item root, and
 * keeps them as final fields. The bound model lives in the public examSpecial field, and the
 * abstract setExamSpecial is the single entry point a caller uses to supply a model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Data-binding base for an exam-special list item; the generated subclass implements the setter
 * and keeps examSpecial.
 */
public abstract class ExamSpecialItemBinding extends ViewDataBinding {
  public ExamSpecialModel examSpecial;

  public final ImageView thumbnail;

  public final MaterialCardView cardView;

  public final ImageButton menuButton;

  public final MaterialTextView dateText;

  public final MaterialTextView priceText;

  public final MaterialTextView titleText;

  public ExamSpecialItemBinding(View root, ImageView thumbnail, MaterialCardView cardView,
      ImageButton menuButton, MaterialTextView dateText, MaterialTextView priceText,
      MaterialTextView titleText) {
    // The root goes to the superclass, and the six child views must already be found by the
    // caller, because this constructor looks nothing up.
    super(root);
    this.thumbnail = thumbnail;
    this.cardView = cardView;
    this.menuButton = menuButton;
    this.dateText = dateText;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  public abstract void setExamSpecial(ExamSpecialModel examSpecial);
}
