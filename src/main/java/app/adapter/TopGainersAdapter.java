/*
 * Lists top gainer entries as vertical cards or horizontal tiles, with null entries shown as
 * loading rows. The horizontal flag set in the constructor decides which of the two data layouts
 * the non-null rows use. getItemViewType turns that flag and the null check into a type code,
 * which onCreateViewHolder maps to a layout. onBindViewHolder fills the title, the last traded
 * price and the percent change, and attaches a click listener carrying the entry. setItems
 * replaces the list and redraws all rows.
 */
package app.adapter;

import android.app.Activity;
import android.support.v4.media.ViewHelpers;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ScreenView;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.VariantItemBinding;
import app.collections.CollectionUtils;
import com.tornevo.core.model.TopGainerX;
import com.lets.learn.ajay.sir.R;
import androidx.core.content.ContextCompat;
import app.ui.binding.LoadingItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class TopGainersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Entries may be null only as loading markers. A non-null entry needs numeric strings from
     * getPChange and getChange, since Double.parseDouble throws otherwise, and a non-null getLTP.
     */
    public List<TopGainerX> items;
    public final TopGainerListener listener;
    /**
     * Picks the layout for every non-null row: true gives the horizontal tile and false the
     * vertical card.
     */
    public boolean horizontal;
    /**
     * onCreateViewHolder switches on the literals 0, 1 and 2, so these values must stay in step
     * with it.
     */
    private final int VIEW_VERTICAL=0;
    private final int VIEW_PROG=1;
    private final int VIEW_HORIZONTAL=2;
    public final class TopGainerViewHolder extends RecyclerView.ViewHolder {
         public TopGainerViewHolder(View view) {
            super(view);
            this.binding = ItemCardBinding.bind(view);
        }

         public final ItemCardBinding binding;
    }

    public TopGainersAdapter(Activity activity, TopGainerListener listener, boolean forHorizontalScroll) {
        super();
        this.activity=activity;
        this.listener = listener;
        this.horizontal=forHorizontalScroll;
        items=new ArrayList();
    }

    public final class TopGainerHorizontalViewHolder extends RecyclerView.ViewHolder {
        public TopGainerHorizontalViewHolder(View view) {
            super(view);
            this.binding = VariantItemBinding.bind(view);
        }
        public final VariantItemBinding binding;
    }

    /**
     * Null entries take VIEW_PROG before the horizontal flag is looked at.
     */
    public final int getItemViewType(int position) {
        return items.get(position) == null ? VIEW_PROG : horizontal?VIEW_HORIZONTAL:VIEW_VERTICAL;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof TopGainerViewHolder) {
            TopGainerViewHolder holder2 = (TopGainerViewHolder) holder;
            TopGainerX item=items.get(position);
            TopGainerX gainer = item;
            ((TextView) holder2.binding.avatarView).setText(gainer.getTitle());
            // The listener is rebuilt on each bind so it carries this row's entry, with code 3.
            holder2.binding.sectionLayout.setOnClickListener(new DispatchClickListener(this,gainer,3));
            ((TextView) holder2.binding.footerFrame).setText(gainer.getLTP().toString());
            // The text is the percent change, "%", then the absolute change in brackets, both
            // printed as doubles, so "1.5" and "2" give "1.5%(2.0)". A positive change shows the
            // up arrow in green, and a negative change shows the down arrow in red. Zero gets
            // white text and neither arrow is made visible.
            if(Double.parseDouble(gainer.getPChange())>0) {
                ((ImageView) holder2.binding.inputView).setVisibility(View.VISIBLE);
                ((TextView) holder2.binding.sideLayout).setText(Double.parseDouble(gainer.getPChange())+"%"+"("+Double.parseDouble(gainer.getChange())+")");
                ((TextView) holder2.binding.sideLayout).setTextColor(ContextCompat.getColor(activity,R.color.green));
            }
            else if(Double.parseDouble(gainer.getPChange())<0) {
                ((ImageView) holder2.binding.frameView).setVisibility(View.VISIBLE);
                ((TextView) holder2.binding.sideLayout).setText(Double.parseDouble(gainer.getPChange())+"%"+"("+Double.parseDouble(gainer.getChange())+")");
                ((TextView) holder2.binding.sideLayout).setTextColor(ContextCompat.getColor(activity,R.color.red));
            }
            else {
                ((TextView) holder2.binding.sideLayout).setText(Double.parseDouble(gainer.getPChange())+"%"+"("+Double.parseDouble(gainer.getChange())+")");
                ((TextView) holder2.binding.sideLayout).setTextColor(ContextCompat.getColor(activity,R.color.white));
            }
        }else if(holder instanceof TopGainerHorizontalViewHolder){
            TopGainerHorizontalViewHolder holder2 = (TopGainerHorizontalViewHolder) holder;
            TopGainerX item=items.get(position);
            // The tile's card gets a LockClickListener with code 5 rather than the vertical card's
            // listener.
            TopGainerX gainer = item;
            ((TextView) holder2.binding.title).setText(gainer.getTitle());
            ((CardView) holder2.binding.cardView).setOnClickListener(new LockClickListener(this,gainer,5));
            ((TextView) holder2.binding.stockPrice).setText(gainer.getLTP().toString());
            // Same sign rules, colors and text format as the vertical card, applied to the tile's
            // own views.
            if(Double.parseDouble(gainer.getPChange())>0) {
                ((ImageView) holder2.binding.imgUp).setVisibility(View.VISIBLE);
                ((TextView) holder2.binding.upOrDownTitle).setText(Double.parseDouble(gainer.getPChange())+"%"+"("+Double.parseDouble(gainer.getChange())+")");
                ((TextView) holder2.binding.upOrDownTitle).setTextColor(ContextCompat.getColor(activity,R.color.green));
            }
            else if(Double.parseDouble(gainer.getPChange())<0) {
                ((ImageView) holder2.binding.imgDown).setVisibility(View.VISIBLE);
                ((TextView) holder2.binding.upOrDownTitle).setText(Double.parseDouble(gainer.getPChange())+"%"+"("+Double.parseDouble(gainer.getChange())+")");
                ((TextView) holder2.binding.upOrDownTitle).setTextColor(ContextCompat.getColor(activity,R.color.red));

            }
            else {
                ((TextView) holder2.binding.upOrDownTitle).setText(Double.parseDouble(gainer.getPChange())+"%"+"("+Double.parseDouble(gainer.getChange())+")");
                ((TextView) holder2.binding.upOrDownTitle).setTextColor(ContextCompat.getColor(activity,R.color.white));

            }

        }else if(holder instanceof LoadingViewHolder){

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Each code maps to its layout. Any other value falls through to the loading layout below,
        // so an unknown code still gets a holder.
        switch (viewType){
            case 0:
                viewHolder = new TopGainerViewHolder(ViewHelpers.inflateChecked(parent, R.layout.item_top_gainers_or_loosers, parent,false, "inflate(...)"));
                return viewHolder;
            case 1:
                viewHolder = new LoadingViewHolder(ViewHelpers.inflateChecked(parent, R.layout.item_loading, parent,false, "inflate(...)"));
                return viewHolder;
            case 2:
                viewHolder = new TopGainerHorizontalViewHolder(ViewHelpers.inflateChecked(parent, R.layout.item_top_gainer_looser_horizontal, parent,false, "inflate(...)"));
                return viewHolder;

        }

        viewHolder = new LoadingViewHolder(ViewHelpers.inflateChecked(parent, R.layout.item_loading, parent,false, "inflate(...)"));

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void setItems(List<TopGainerX> items) {
        // The list becomes the result of CollectionUtils.copy on the argument. Every row is
        // redrawn because no positions are tracked.
        this.items = CollectionUtils.copy(items);
        this.notifyDataSetChanged();
    }

    public interface TopGainerListener extends ScreenView {
         void onTopGainerClick(TopGainerX topGainerX);
    }
    /**
     * This adapter's own loading holder, the one the instanceof check in onBindViewHolder refers
     * to. Nothing is bound to it.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }
}
