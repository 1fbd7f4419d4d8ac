/*
 * Lists study material categories as cards showing each category, with separate click dispatchers
 * on the card and its footer button. openCategory starts PDFDynamicCategoryActivity from the
 * stored MainActivity, passing the category under the "category" extra. The item list and activity
 * are public fields read at bind time.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CourseBinding;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class HomeStudyMaterialAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<PDFNotesDynamicDataModel> items;
    public MainActivity activity;


    public HomeStudyMaterialAdapter(List<PDFNotesDynamicDataModel> items, MainActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    public final class HomeStudyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Built from CourseBinding.bindCourseCard; the holder's item view is the binding's card
         * root.
         */
        public CourseBinding binding;

        public HomeStudyViewHolder(CourseBinding binding) {
            super(binding.getCardRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Views are reached through generic binding slots cast to TextView, CardView and Button, so
     * the layout must keep those types in those slots or binding throws ClassCastException.
     */
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        HomeStudyViewHolder viewHolder = (HomeStudyViewHolder) holder;

        // Selecting the category text lets a marquee-ellipsized title scroll; the card and button
        // listeners capture the item with codes 7 and 5.
        PDFNotesDynamicDataModel item = items.get(position);
        ((TextView) viewHolder.binding.extraView).setText(item.getCategory());
        ((TextView) viewHolder.binding.extraView).setSelected(true);
        ((CardView) viewHolder.binding.primaryView).setOnClickListener(new ClickDispatcher(this, item, 7));
        ((Button) viewHolder.binding.footerView).setOnClickListener(new ClickDispatcher2(this, item, 5));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HomeStudyViewHolder(CourseBinding.bindCourseCard(inflater.inflate(
                R.layout.horizontal_home_study_material_item, parent, false)));
    }

    /**
     * The new activity receives only the category string, so anything else it needs must be
     * derived from that value.
     */
    public void openCategory(PDFNotesDynamicDataModel item) {
        Intent intent = new Intent(activity, PDFDynamicCategoryActivity.class);
        intent.putExtra("category", item.getCategory());
        activity.startActivity(intent);
    }
}
