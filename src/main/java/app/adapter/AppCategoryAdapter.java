/*
 * Shows app categories in a RecyclerView, one row per model with an image, a name and a
 * description. onCreateViewHolder inflates the category row, and CategoryViewHolder finds its
 * three child views and wraps them in a NoNetworkBinding. onBindViewHolder then fills that binding
 * from the model at the bound position and attaches a row click listener. The adapter keeps the
 * caller's list by reference, so changes to that list appear only after a notify call.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AppCategoryDataModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.listeners.CourseOptionClickListener;
import app.ui.binding.NoNetworkBinding;
import app.view.ViewFinder;

public final class AppCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Held as passed in, not copied. Its size sets the row count, and positions index into it
     * directly.
     */
    public final List<AppCategoryDataModel> categories;

    public AppCategoryAdapter(List<AppCategoryDataModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.categories = list;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        return new CategoryViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.home_app_category_item_layout, viewGroup, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        AppCategoryDataModel data = categories.get(pos);
        NoNetworkBinding binding = categoryViewHolder.binding;
        // Glide loads the image asynchronously into the row's image view, using the row's context.
        com.bumptech.glide.Glide.with(binding.getRoot().getContext()).load(data.getImage()).into(binding.imageView);
        binding.titleView.setText(data.getName());
        binding.descriptionView.setText(data.getDescription());
        // Selector 23 decides what CourseOptionClickListener does for a category row.
        binding.getRoot().setOnClickListener(new CourseOptionClickListener(binding, 23));
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final NoNetworkBinding binding;

        /**
         * Looks up the description, image and title views in that order. The id variable always
         * holds the id of the view being sought, so if one is missing, the thrown
         * NullPointerException names that exact resource. The root view must be a LinearLayout for
         * the cast in the binding constructor to succeed.
         */
        public CategoryViewHolder(View eid) {
            super(eid);
            int id = R.id.description;
            TextView desc = (TextView) ViewFinder.findChildViewById(eid, R.id.description);
            if (desc != null) {
                id = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewFinder.findChildViewById(eid, com.razorpay.R.id.image);
                if (image != null) {
                    id = com.razorpay.R.id.title;
                    TextView title = (TextView) ViewFinder.findChildViewById(eid, com.razorpay.R.id.title);
                    if (title != null) {
                        this.binding = new NoNetworkBinding((LinearLayout) eid, desc, image, title, 16);
                        return;
                    }
                }
            }
            String resourceName = eid.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
