/*
 * Shows IndexesModel cards in which null entries stand for loading rows. getItemViewType maps each
 * entry to type 0 (a card) or 1 (a loading row), and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder fills only card holders. Each card's click goes to a ClickDispatcher
 * built with its model, this adapter and the constant 9. The list is a public mutable field, read
 * on every count, type and bind call.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.LoadingItemBinding;
import app.callbacks.ScreenView;
import app.ui.binding.CardLabelBinding;

import com.tornevo.core.model.IndexesModel;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class IndexesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May contain nulls, one per loading row, and getItemCount counts them too.
     */
    public List<IndexesModel> indexes;
    public final IndexesListener listener;

    public interface IndexesListener extends ScreenView {
        void onIndexOpened();

        void onIndexSelectionCleared();

        void onIndexRefreshed();
    }

    /**
     * Starts with an empty list, so nothing shows until entries are added and the adapter is
     * notified.
     */
    public IndexesAdapter(@NonNull Activity activity, @NonNull IndexesListener listener) {
        this.listener = listener;
        indexes = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the card layout; 1 and any other value inflate the loading row.
        switch (viewType) {
            case 0:
                return new IndexViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.finance_item_indexes, parent, false));
            case 1:
            default:
                return new LoadingViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Checked by holder class rather than by position, so loading rows fall through with
        // nothing to bind.
        if (holder instanceof IndexViewHolder) {
            IndexViewHolder indexViewHolder = (IndexViewHolder) holder;
            IndexesModel indexesModel = indexes.get(position);

            // Type 0 is given only to non-null entries, so requireNonNull passes for every card
            // holder.
            indexViewHolder.bind(Objects.requireNonNull(indexesModel));

        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
        }
    }

    // Null entries are shown as loading rows
    @Override
    public int getItemViewType(int position) {
        // For example, [A, B, null] gives types 0, 0, 1, so a trailing null adds one loading row
        // after two cards.
        return indexes.get(position) == null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return indexes.size();
    }

    public final class IndexViewHolder extends RecyclerView.ViewHolder {
        public final CardLabelBinding binding;

        public IndexViewHolder(@NonNull View itemView) {
            super(itemView);
            CardView card = (CardView) itemView;
            // id follows the lookup chain so the exception below names the first missing view.
            int id = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.icon);
            if (icon != null) {
                id = com.razorpay.R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.title);
                if (title != null) {
                    // Built only when both the icon and the title exist.
                    binding = new CardLabelBinding(card, card, icon, title);
                    return;
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public void bind(IndexesModel indexesModel) {
            binding.labelText.setText(indexesModel.getTitle());
            // getIcon must return a drawable resource id for setImageResource.
            binding.iconImage.setImageResource(indexesModel.getIcon());
            binding.innerCard.setOnClickListener(
                    new ClickDispatcher(indexesModel, IndexesAdapter.this, 9));
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            LoadingItemBinding.bind(itemView);
        }
    }
}
