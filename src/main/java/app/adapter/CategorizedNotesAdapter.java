/*
 * Shows a list of note category titles as rows with alternating white and grey backgrounds. Each
 * row's tap goes to a click listener built with this adapter and the row position. The list and
 * callback are stored as passed in, so whoever changes the list must also notify the adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.PdfCategoryView;
import app.listeners.ListItemClickListener;
import app.ui.binding.TitleBinding;

import com.lets.learn.ajay.sir.R;

import java.util.List;

/**
 * Adapter for the list of categorized note titles.
 */
public final class CategorizedNotesAdapter extends RecyclerView.Adapter<CategorizedNotesAdapter.CategoryViewHolder> {

    /**
     * Row titles; its size is the item count and its entries are read by position on each bind.
     */
    public final List<String> items;

    /**
     * Category callback, public so code holding the adapter can reach it.
     */
    public final PdfCategoryView listener;

    public CategorizedNotesAdapter(List<String> items, PdfCategoryView listener) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.element_note_categorized, parent, false);
        return new CategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        final TitleBinding binding = holder.binding;

        binding.title.setText(items.get(position));
        // Even positions get white and odd ones grey, so position 3 gets background_list_grey;
        // each bind sets the colour, so recycled rows never keep the old one.
        binding.content.setBackgroundColor(
                ContextCompat.getColor(binding.getRoot().getContext(),
                                       (position % 2 == 0) ? R.color.white : R.color.background_list_grey));

        // The position is fixed when the row is bound; the listener also gets this adapter and the
        // constant 6.
        binding.content.setOnClickListener(new ListItemClickListener(this, position, 6));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TitleBinding binding;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            // The binding is made once per holder and reused on every rebind.
            this.binding = TitleBinding.bind(itemView);
        }
    }
}
