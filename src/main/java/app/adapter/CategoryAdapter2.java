/*
 * Shows course categories in a RecyclerView, one card for each item of the list passed in.
 * onCreateViewHolder inflates the horizontal category layout and wraps it in CategoryViewHolder,
 * whose constructor checks that the required child views exist. onBindViewHolder then fills that
 * holder's binding from the item at the same position. The list and the activity are kept for the
 * adapter's whole lifetime, and the list is read again on every count and every bind.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ViewClickHandler;
import app.ui.binding.CardGridBinding;
import app.util.AppUtils;
import app.view.ViewFinder;

import com.tornevo.core.model.CourseCategoryItem;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class CategoryAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<CourseCategoryItem> categories;
    public final Activity activity;

    public CategoryAdapter2(List<? extends CourseCategoryItem> list, Activity activity) {
        // The cast only narrows the wildcard type and does not copy anything, so the adapter
        // shares the caller's list object and sees any later changes to it.
        this.categories = (List<CourseCategoryItem>) list;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_home_course_category_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseCategoryItem item = categories.get(position);
        CardGridBinding binding = ((CategoryAdapter2.CategoryViewHolder) holder).binding;

        binding.label.setText(item.getExamCategory());
        // Selecting the label lets a TextView that uses marquee ellipsizing scroll long category
        // names.
        binding.label.setSelected(true);

        AppUtils.loadImageInto(activity, binding.image, item.getLogo());

        binding.cardTwo.setOnClickListener(new ViewClickHandler(binding, 16));
        binding.button.setOnClickListener(new ClickDispatcher(this, item, 4));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CardGridBinding binding;

        public CategoryViewHolder(View view) {
            super(view);
            // Binds the required child views; reports the first one that is missing
            CardView cardView = (CardView) view;
            // missingId is moved forward before each lookup. So if the thumbnail and title are
            // found but viewButton is not, the exception names viewButton.
            int missingId = R.id.thumbnail;
            ImageView thumbnail = (ImageView) ViewFinder.findChild(view, R.id.thumbnail);
            if (thumbnail != null) {
                // The title id comes from the com.razorpay R class, not from the app's own R
                // class.
                missingId = com.razorpay.R.id.title;
                TextView title = (TextView) ViewFinder.findChild(view, com.razorpay.R.id.title);
                if (title != null) {
                    missingId = R.id.viewButton;
                    Button viewButton = (Button) ViewFinder.findChild(view, R.id.viewButton);
                    if (viewButton != null) {
                        // The root card is passed twice, once as the binding's root and once as
                        // its card field.
                        binding = new CardGridBinding(cardView, cardView, thumbnail, title, viewButton, 0);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
