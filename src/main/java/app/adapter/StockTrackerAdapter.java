/*
 * Shows stock-tracker companies as rows, each with a title and a bookmark icon. The rows come from
 * an AsyncListDiffer, whose list stays empty until one is submitted to it. A separate items list
 * passed at construction decides which rows appear bookmarked. onBindViewHolder chooses the
 * bookmark drawable by checking whether items contains the row, then attaches one click handler to
 * the icon and another to the whole row.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.PricingPlansBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.util.AppUtils;

import com.tornevo.core.model.StockTrackerDataModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class StockTrackerAdapter extends RecyclerView.Adapter {
    public final boolean bookmarkEnabled;
    public final StockTrackerListener listener;
    /**
     * Built from DiffCallbackFactory.INSTANCE; the constructor reads its value at once, so the
     * diff callback is created together with the adapter.
     */
    public final Lazy callbackLazy;
    public final AsyncListDiffer<StockTrackerDataModel> differ;
    /**
     * Bookmark list: a row counts as bookmarked when this list contains an equal item, so
     * StockTrackerDataModel's equals decides the match.
     */
    public final List<StockTrackerDataModel> items;

    public interface StockTrackerListener {
        void onBookmarkChanged(boolean z, StockTrackerDataModel stockTrackerDataModel, boolean z2);

        void onCompanyClicked(StockTrackerDataModel stockTrackerDataModel);
    }

    public final class StockViewHolder extends RecyclerView.ViewHolder {
        public final PricingPlansBinding binding;

        public StockViewHolder(View view) {
            super(view);
            // id tracks the view currently being looked up, so either throw names the missing one;
            // for example, a layout without company reports R.id.company.
            int id = R.id.bookmark;
            ImageView bookmarkView = ViewBindings.findChildViewById(view, id);

            if (bookmarkView != null) {
                id = R.id.company;
                TextView companyView = ViewBindings.findChildViewById(view, id);

                if (companyView != null) {
                    // The root must be a RelativeLayout for this cast to succeed.
                    binding = new PricingPlansBinding(
                        (RelativeLayout) view,
                        bookmarkView,
                        companyView,
                        16
                    );
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
    }

    public StockTrackerAdapter(StockTrackerListener stockTrackerListener, List<StockTrackerDataModel> list, boolean z) {
        this.listener = stockTrackerListener;
        this.items = list;
        this.bookmarkEnabled = z;
        this.callbackLazy = LazyKt.lazy(DiffCallbackFactory.INSTANCE);
        this.differ = new AsyncListDiffer<>(this, (StockTrackerDiffCallback) this.callbackLazy.getValue());
    }

    @Override
    public int getItemCount() {
        // Counts the differ's current list, not items, so the row count does not depend on how
        // many bookmarks exist.
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewHolder, int index) {
        final StockViewHolder stockViewHolder = (StockViewHolder) recyclerViewHolder;
        final StockTrackerDataModel item = differ.getCurrentList().get(index);

        stockViewHolder.binding.title.setText(item.getTitle());
        // When AppUtils.isNullOrEmptyList reports items as null or empty, every row gets the
        // un-bookmarked icon and the contains check is skipped.
        if (AppUtils.isNullOrEmptyList(items)) {
            Integer id = R.drawable.ic_un_bookmark;
            Glide.with(stockViewHolder.binding.getRoot().getContext())
                .load(id)
                .into(stockViewHolder.binding.bookmarkIcon);
        } else {
            // For example, if items holds companies A and B, a row for B loads ic_bookmarked and a
            // row for C loads ic_un_bookmark.
            boolean isBookmarked = this.items.contains(item);

            if (isBookmarked) {
                Glide.with(stockViewHolder.binding.getRoot().getContext())
                    .load(R.drawable.ic_bookmarked)
                    .into(stockViewHolder.binding.bookmarkIcon);
            } else {
                Glide.with(stockViewHolder.binding.getRoot().getContext())
                    .load((Integer) R.drawable.ic_un_bookmark)
                    .into(stockViewHolder.binding.bookmarkIcon);
            }
        }

        // The icon handler receives the binding as well as the item, while the row handler
        // receives only the item; both are rebuilt on each bind, so a recycled row never keeps the
        // previous item's handlers.
        stockViewHolder.binding.bookmarkIcon.setOnClickListener(new ActionClickListener4(this, stockViewHolder.binding, item, 0));
        stockViewHolder.binding.getRoot().setOnClickListener(new ClickDispatcher2(this, item, 23));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
            R.layout.stock_tracker_company_item_layout,
            viewGroup,
            false
        );

        return new StockViewHolder(view);
    }
}
