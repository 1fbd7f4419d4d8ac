/*
 * Holds the views of a small card label: an outer card, an inner card, an icon and a label text.
 * The two constructors take the icon and the inner card in opposite order, and both fill all four
 * fields.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardLabelBinding {
  public final CardView cardView;

  public final ImageView iconImage;

  public final CardView innerCard;

  public final TextView labelText;

  public CardLabelBinding(CardView cardView, ImageView iconImage, CardView innerCard,
      TextView labelText) {
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.innerCard = innerCard;
    this.labelText = labelText;
  }

  public CardLabelBinding(CardView cardView, CardView innerCard, ImageView iconImage,
      TextView labelText) {
    this.cardView = cardView;
    this.innerCard = innerCard;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

}
