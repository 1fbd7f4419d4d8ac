/*
 * Lists share search results mixed with loading rows. A null entry in items marks a loading row:
 * getItemViewType maps null to 1 and any other entry to 0, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills only result rows, sending a tap to a ClickDispatcher
 * with the item. Callers fill or replace items and notify the adapter; clearItems empties it.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ScreenView;
import kotlin.jvm.internal.Intrinsics;
import app.view.ViewFinder;
import app.ui.binding.NoNetworkBinding;
import app.ui.binding.LoadingItemBinding;
import com.tornevo.core.model.AllShareModel;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;

public final class SearchShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ShareSelectionListener listener;
    /**
     * May hold null entries, each drawn as a loading row; a caller that replaces the list must
     * notify the adapter.
     */
    public List<AllShareModel> items;

    public interface ShareSelectionListener extends ScreenView {
        void onShareSelected(AllShareModel item);
    }

    /**
     * Builds its binding by hand from the inflated item view, whose root must be a CardView or the
     * cast throws.
     */
    public final class SearchShareViewHolder extends RecyclerView.ViewHolder {
        public final NoNetworkBinding binding;

        public SearchShareViewHolder(final View view) {
            super(view);
            // Looks up the required child views; a missing one is reported by its resource name.
            int id = R.id.bseOrNse;
            final TextView bseOrNse = (TextView) ViewFinder.findChildViewById(view, R.id.bseOrNse);
            if (bseOrNse != null) {
                final CardView cardView = (CardView) view;
                // The ID is switched before the title lookup, so a missing title is reported by
                // its own name, not as bseOrNse.
                id = com.razorpay.R.id.title;
                final TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                if (title != null) {
                    // The root card fills both the root and the cardView slots of the binding.
                    this.binding = new NoNetworkBinding(cardView, bseOrNse, cardView, title, 17);
                    return;
                }
            }
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(final View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }

    public SearchShareAdapter(final Activity activity, final ShareSelectionListener listener) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        switch (n) {
            default: {
                // Any unknown view type also gets a loading row, so every type code yields a
                // holder.
                return new LoadingViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)"));
            }
            case 0: {
                return new SearchShareViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.item_search_share, viewGroup, false, "inflate(...)"));
            }
            case 1: {
                return new LoadingViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)"));
            }
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        if (holder instanceof SearchShareViewHolder) {
            final SearchShareViewHolder searchShareViewHolder = (SearchShareViewHolder) holder;
            // Only non-null entries reach a SearchShareViewHolder, since getItemViewType gives
            // type 0 only to them, so this check holds.
            final Object value = this.items.get(n);
            Intrinsics.checkNotNull(value);
            final AllShareModel allShareModel = (AllShareModel) value;
            ((CardView) searchShareViewHolder.binding.cardView).setOnClickListener(new ClickDispatcher2(this, allShareModel, 21));
            searchShareViewHolder.binding.title.setText(allShareModel.getSecurityName());
        } else if (holder instanceof LoadingViewHolder) {
            final LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(final int n) {
        // For items [A, null], position 0 gives 0, a result row, and position 1 gives 1, a loading
        // row.
        return (this.items.get(n) == null) ? 1 : 0;
    }

    public final void clearItems() {
        this.items.clear();
        // Uses a full refresh because every row goes at once.
        this.notifyDataSetChanged();
    }
}
