/*
 * Shows a list of GridModel items in a RecyclerView, each as a card with a name label and an image
 * loaded through Glide. onCreateViewHolder inflates the item layout, and GridViewHolder looks up
 * the icon and text child views once, throwing straight away if either is missing.
 * onBindViewHolder then reads the model at the position, fills the cached views and attaches a new
 * ClickDispatcher to the card.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ViewBindingHolder;
import app.view.ViewFinder;

import com.tornevo.core.model.GridModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class GridAdapter extends RecyclerView.Adapter {
    public final OnGridItemClickListener listener;
    public final List<GridModel> items;

    public interface OnGridItemClickListener {
        void onItemClick(int position);
    }

    public GridAdapter(OnGridItemClickListener listener, List<? extends GridModel> items) {
        super();
        this.listener = listener;
        // The unchecked cast keeps the caller's own list rather than a copy, so later edits by the
        // caller change what getItemCount and onBindViewHolder read.
        this.items = (List<GridModel>) items;
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates GridViewHolder instances.
        GridViewHolder gridHolder = (GridViewHolder) holder;

        // Bind data and set click listener to the card view
        GridModel item = this.items.get(position);

        ViewBindingHolder binding = gridHolder.binding;
        TextView textItem = (TextView) binding.cache;
        textItem.setText(item.getName());

        ImageView imageView = (ImageView) binding.lock;
        // Glide ties the request to the card view, and loading into the same ImageView replaces
        // any earlier request left on a recycled row.
        Glide.with(binding.getCardView())
                .load(item.getImage())
                .into(imageView);

        // A new listener is built on every bind, so a recycled card always dispatches for the item
        // bound to it now; 29 is passed through unchanged as a selector.
        binding.getCardView().setOnClickListener(new ClickDispatcher(this, item, 29));

    }

    public final class GridViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final ViewBindingHolder binding;

        public GridViewHolder(View view) {
            super(view);
            // id always holds the id of the last view looked up, so the exception message names
            // the first child that was not found.
            int id;

            id = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewFinder.findChildViewById(view, id);
            if (icon != null) {
                id = com.razorpay.R.id.text;
                TextView text = (TextView) ViewFinder.findChildViewById(view, id);
                if (text != null) {
                    binding = new ViewBindingHolder((CardView) view, icon, text, 10);
                    return;
                }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(
                    view.getResources().getResourceName(id)));
        }
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new GridViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.study_pass_item_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
