/*
 * Shows exam categories as rows in a RecyclerView, each with a circle-cropped logo and a title.
 * onCreateViewHolder inflates the row layout, and CategoryViewHolder caches its card, title and
 * logo views. onBindViewHolder fills those views from the list entry at that position and attaches
 * a click handler to the card.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseCategoryItem;
import com.lets.learn.ajay.sir.R;

import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CourseCategoryAdapter2 extends RecyclerView.Adapter {

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final ImageView logo;
        public final CardView card;
        public final TextView title;

        public CategoryViewHolder(View v) {
            super(v);
            card = v.findViewById(R.id.topicrowcard);
            title = v.findViewById(R.id.textviewtopic);
            logo = v.findViewById(R.id.logo);
        }
    }

    public final CategoryListener listener;
    /**
     * Held by reference, not copied, so getItemCount and binding read whatever the caller's list
     * holds at that moment.
     */
    public final List<CourseCategoryItem> categories;

    public CourseCategoryAdapter2(List<CourseCategoryItem> categories, CategoryListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = android.support.v4.media.ViewHelpers.inflate(parent, R.layout.element_exam_categories, parent, false);

        return new CategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        CourseCategoryItem category = categories.get(pos);

        // Glide loads the logo into the row. The app logo shows while loading and when the image
        // fails or is missing, and results are cached on disk in both original and transformed
        // form.
        com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(category.getLogo())
                .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.app_logo)
                        .error(R.drawable.app_logo))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.logo);

        holder.title.setText(category.getExamCategory());

        // A new listener is made on each bind with this adapter, the bound category and action
        // code 22, so a recycled card reports the category it currently shows.
        holder.card.setOnClickListener(new app.listeners.MultiActionClickListener(this, category, 22));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public interface CategoryListener {
    }
}
