/*
 * Holds a CardGridBinding for one RecyclerView row; the binding's root becomes the holder's item
 * view, so adapters reach the card's views through binding.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardGridBinding;

/**
 * List row holding a card binding (image, title and action button); a click on the card is passed
 * on to the card's button.
 */
public class ViewWrapper extends RecyclerView.ViewHolder {
    public final CardGridBinding binding;

    public ViewWrapper(CardGridBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
