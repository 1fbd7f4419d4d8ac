/*
 * Holds the views of a card layout. Each view is stored twice, once under a descriptive name and
 * once under a short alias, and the single constructor sets both to the same object.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardGridBinding {
  public final int variant;

  public final CardView root;

  public final CardView cardView;

  public final ImageView imageView;

  public final TextView titleText;

  public final Button actionButton;

  public CardGridBinding(@NonNull CardView root, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull Button actionButton,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    // root and cardView are separate CardView arguments. cardOne mirrors root and cardTwo mirrors
    // cardView, so the outer card is cardOne.
    this.cardOne = root;
    this.cardTwo = cardView;
    this.image = imageView;
    this.label = titleText;
    this.button = actionButton;
  }

  /** The same views under the names LiveClassAdapter2 reads. */
  public final CardView cardOne;
  public final CardView cardTwo;
  public final ImageView image;
  public final TextView label;
  public final Button button;
}
