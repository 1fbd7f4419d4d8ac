/*
 * Shows a horizontal list of study-material categories, one card per entry in the list given to
 * the constructor. onCreateViewHolder inflates each card and wraps it in a holder that builds a
 * CourseBinding. onBindViewHolder fills that binding from the entry at the same position.
 * openCategory starts the category PDF screen from the owning activity, passing the category name
 * under the "category" extra.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CourseBinding;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.lets.learn.ajay.sir.R;

import java.util.List;

/**
 * The caller's list is kept by reference, so edits to it need a notify call on this adapter before
 * the rows change.
 */
public final class CategoryAdapter extends RecyclerView.Adapter {
    public final MainActivity activity;
    public final List<StudyMaterialUniqueCategoryData> categories;

    public CategoryAdapter(final List<StudyMaterialUniqueCategoryData> list,
                           final MainActivity activity) {
        super();
        
        this.categories = list;
        this.activity = activity;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.horizontal_home_study_material_item, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 final int position) {
        final CategoryViewHolder category = (CategoryViewHolder) holder;
        // RecyclerView passes positions from 0 to getItemCount() - 1, and getItemCount() is the
        // list size, so get never runs past the end.
        final StudyMaterialUniqueCategoryData data = categories.get(position);
        ((TextView) category.binding.extraView).setText(data.getCategory());
        ((TextView) category.binding.extraView).setSelected(true);
        ((CardView) category.binding.primaryView).setOnClickListener(new ClickDispatcher(this, data, 28));
        ((Button) category.binding.footerView).setOnClickListener(new ClickDispatcher2(this, data, 26));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public final void openCategory(final StudyMaterialUniqueCategoryData categoryPdf) {
        // The activity is the Intent's context, and the category name is the only data the next
        // screen receives.
        Intent intent = new Intent(this.activity, PDFDynamicCategoryActivity.class);
        intent.putExtra("category", categoryPdf.getCategory());
        this.activity.startActivity(intent);
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CourseBinding binding;

        public CategoryViewHolder(final View itemView) {
            super(itemView);
            this.binding = CourseBinding.bindCourseCard(itemView);
        }
    }

}
