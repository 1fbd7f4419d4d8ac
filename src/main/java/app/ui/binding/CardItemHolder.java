/*
 * Holds the card, icon, background card and label views of one card item together with a variant
 * number, so several layouts can share a single holder type.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardItemHolder {
  /**
   * Identifies which of the layouts sharing this holder it was created for.
   */
  public final int variant;

  public final CardView card;

  public final ImageView icon;

  public final CardView cardBackground;

  public final TextView label;

  public CardItemHolder(CardView card, ImageView icon, CardView cardBackground, TextView label,
      int variant) {
    this.variant = variant;
    this.card = card;
    this.icon = icon;
    this.cardBackground = cardBackground;
    this.label = label;
  }

  /**
   * Every branch returns card, so the result is the same whatever variant the holder was built
   * with.
   */
  public final CardView getCard() {
    switch (variant) {
      case 0:
        return card;
      case 1:
        return card;
      default:
        return card;
    }
  }
}
