/*
 * Shows search results grouped into sections, each a heading over a two-column grid of items.
 * Binding a section sets its label. It then gives the row's inner RecyclerView a new
 * GridLayoutManager and a new YoutubeExamAdapter over that section's item list. With nested
 * scrolling off, the outer list scrolls the whole page.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.SectionModel;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;

public final class SectionAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<SectionModel> sections;

    public SectionAdapter(final Context context,
                          final ArrayList<SectionModel> sections) {
        this.context = context;
        this.sections = sections;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.element_search_course_section, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 final int position) {
        final SectionViewHolder sectionHolder = (SectionViewHolder) holder;
        final SectionModel model = sections.get(position);
        sectionHolder.title.setText(model.getSectionLabel());
        // Tells the inner list that its own size does not change with its adapter's contents, so
        // item changes don't force the row to be measured again.
        sectionHolder.itemList.setHasFixedSize(true);
        // The inner grid passes drags to the outer list instead of scrolling on its own.
        sectionHolder.itemList.setNestedScrollingEnabled(false);
        // A new layout manager and adapter are set on every bind, replacing whatever a recycled
        // row held from its previous section.
        sectionHolder.itemList.setLayoutManager(new GridLayoutManager(context, 2));
        final YoutubeExamAdapter categoryAdapter = new YoutubeExamAdapter(context, model.getItemArrayList());
        sectionHolder.itemList.setAdapter(categoryAdapter);
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView     title;
        public RecyclerView itemList;

        public SectionViewHolder(final View view) {
            super(view);
            title = view.findViewById(com.razorpay.R.id.title);
            itemList = view.findViewById(R.id.search_item_list);
        }
    }
}
