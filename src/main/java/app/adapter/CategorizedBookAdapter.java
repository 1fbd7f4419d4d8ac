/*
 * Lists book categories, one card per CategorizedBookDataModel, showing its category text. The
 * list and the BookCategoryView are fixed at construction. Each card's click goes to a
 * ListItemClickListener built with this adapter, the row position and the constant 3.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.BookCategoryView;
import app.listeners.ListItemClickListener;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class CategorizedBookAdapter extends RecyclerView.Adapter {

    /**
     * Read directly by getItemCount and binding, so changes to it appear only after the adapter is
     * notified.
     */
    public final List<CategorizedBookDataModel> books;
    public final BookCategoryView listener;

    public CategorizedBookAdapter(List<CategorizedBookDataModel> books, BookCategoryView listener) {
        this.books = books;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategorizedBookViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_book_item,parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategorizedBookViewHolder categorizedBookViewHolder = (CategorizedBookViewHolder) holder;
        categorizedBookViewHolder.title.setText(books.get(position).getCategory());
        // The position is captured at bind time; rebinding a recycled card replaces its old
        // listener with a new one.
        categorizedBookViewHolder.card.setOnClickListener(new ListItemClickListener(this, position, 3));
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    public static final class CategorizedBookViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView title;
        public ImageView logo;

        public CategorizedBookViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null when the layout lacks the id, and binding that holder then
            // throws NullPointerException.
            this.card = itemView.findViewById(R.id.categorized_book_card);
            this.title = itemView.findViewById(R.id.categorized_book_title);
            this.logo = itemView.findViewById(R.id.categorized_book_logo);
        }
    }
}
