/*
 * Shows sub-categories as full-width cards labelled with their names. Each card's click creates a
 * ListItemClickListener holding this adapter and the row position. The holder finds its views by
 * ID directly instead of going through a binding class.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.BookCategoryView;
import app.listeners.ListItemClickListener;
import com.tornevo.core.model.SubCategoryDataModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class SubCategoryAdapter extends RecyclerView.Adapter {
    public BookCategoryView listener;
    public List<SubCategoryDataModel> subCategories;

    public SubCategoryAdapter (List<SubCategoryDataModel> subCategories, BookCategoryView listener) {
        this.subCategories = subCategories;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        // Inflates through a helper with the parent passed in, but not attached to it, as
        // RecyclerView requires.
        View view = android.support.v4.media.ViewHelpers.inflate (parent, R.layout.category_book_item, parent, false);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so each card spans the list's width and is
        // only as tall as its content.
        view.setLayoutParams (new RecyclerView.LayoutParams (-1, -2));
        return new SubCategoryHolder (view);
    }

    @Override
    public final void onBindViewHolder (RecyclerView.ViewHolder holder, int position) {
        SubCategoryHolder sh = (SubCategoryHolder) holder;
        sh.title.setText (subCategories.get (position).getSubCategory ());
        // The position is captured at bind time; if items move without a rebind, the listener
        // keeps the old index.
        sh.card.setOnClickListener (new ListItemClickListener (this, position, 10));
    }

    @Override
    public final int getItemCount () {
        return subCategories.size ();
    }

    public final class SubCategoryHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView logo;
        public TextView title;

        /**
         * findViewById returns null for an absent ID, and a null title would make onBindViewHolder
         * fail on setText.
         */
        public SubCategoryHolder (View view) {
            super (view);
            this.card = view.findViewById (R.id.categorized_book_card);
            this.title = view.findViewById (R.id.categorized_book_title);
            this.logo = view.findViewById (R.id.categorized_book_logo);
        }
    }
}
