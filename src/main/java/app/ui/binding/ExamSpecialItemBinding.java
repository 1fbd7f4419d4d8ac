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
 * and keeps mExamSpecial.
 */
public abstract class ExamSpecialItemBinding extends ViewDataBinding {
  public ExamSpecialModel mExamSpecial;

  public final ImageView ivThumbnail;

  public final MaterialCardView cardView;

  public final ImageButton menuButton;

  public final MaterialTextView tvDate;

  public final MaterialTextView tvPrice;

  public final MaterialTextView tvTitle;

  public ExamSpecialItemBinding(View root, ImageView ivThumbnail, MaterialCardView cardView,
      ImageButton menuButton, MaterialTextView tvDate, MaterialTextView tvPrice,
      MaterialTextView tvTitle) {
    super(root);
    this.ivThumbnail = ivThumbnail;
    this.cardView = cardView;
    this.menuButton = menuButton;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the generated subclass, which stores the model and refreshes the bound views.
   */
  public abstract void setExamSpecial(ExamSpecialModel examSpecial);
}
