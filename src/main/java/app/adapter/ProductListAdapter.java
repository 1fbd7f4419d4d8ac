/*
 * RecyclerView adapter for a product list that can also show loading placeholder rows. Items lives
 * in an untyped list, where a null entry stands for a placeholder and any other entry is read as a
 * ProductDataItem. getItemViewType gives 1 for null and 0 otherwise. onCreateViewHolder turns type
 * 0 into a product row and every other type into a loading row. Binding sets the product title and
 * loads its image through AppUtils with the stored activity.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.ProductDataItem;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.binding.ScreenBinding;
import app.ui.binding.LoadingItemBinding;
import app.util.AppUtils;
import app.view.ViewFinder;

public final class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A raw list; entries are cast to ProductDataItem when read, so any other non-null type fails
     * with a ClassCastException.
     */
    public ArrayList items;
    public Activity activity;


    /**
     * The list starts empty; callers add items, and nulls for placeholders, themselves.
     */
    public ProductListAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemViewType(int position) {
        // The cast runs before the null check, so a non-product entry throws here even before
        // binding.
        return (ProductDataItem) items.get(position) == null ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        if (itemHolder instanceof ProductViewHolder) {
            ProductViewHolder holder = (ProductViewHolder) itemHolder;
            // Non-null here because only non-null entries are typed 0 and given a product holder.
            Object item = items.get(position);
            Objects.requireNonNull(item);
            ProductDataItem video = (ProductDataItem) item;
            ((TextView) holder.binding.review).setText(video.getTitle());
            // The image string goes to AppUtils.loadImageInto with the stored activity; the
            // binding's goBack view is the target.
            String image = video.getImage();
            AppUtils.loadImageInto(this.activity, (ImageView) holder.binding.goBack, image);

        } else if (itemHolder instanceof LoadingViewHolder) {
            // Loading rows need no data, so their holder is only cast.
            LoadingViewHolder holder = (LoadingViewHolder) itemHolder;
        }

    }

    @Override
    public final int getItemCount() {
        // Placeholders count as rows, like products.
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0, including 1, inflates the loading layout.
        if (viewType != 0) {
            if (viewType != 1) {
                return new ProductListAdapter.LoadingViewHolder(
                        android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.item_loading, parent, false,
                                "inflate(...)"));
            }
            return new ProductListAdapter.LoadingViewHolder(
                    android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.item_loading, parent, false,
                            "inflate(...)"));
        } else {
            // Type 0 inflates the product item layout.
            return new ProductListAdapter.ProductViewHolder(
                    android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.product_data_item_adapter, parent, false,
                            "inflate(...)"));
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
            // Binds the loading layout only to check its structure; the result is not stored.
            LoadingItemBinding.bind(itemView);
        }
    }


    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ScreenBinding binding;

        /**
         * Views are looked up in order, with id moved forward before each lookup, so the first
         * missing one is reported.
         */
        public ProductViewHolder(View itemView) {
            super(itemView);
            // Look up every view of the item layout; the id of the first missing one is reported
            int id = com.razorpay.R.id.image;
            ImageView image = (ImageView) ViewFinder.find(itemView, com.razorpay.R.id.image);
            if (image != null) {
                id = R.id.mrpCutTV;
                TextView mrpCut = (TextView) ViewFinder.find(itemView, R.id.mrpCutTV);
                if (mrpCut != null) {
                    id = R.id.priceTV;
                    TextView price = (TextView) ViewFinder.find(itemView, R.id.priceTV);
                    if (price != null) {
                        id = com.razorpay.R.id.text;
                        TextView text = (TextView) ViewFinder.find(itemView, com.razorpay.R.id.text);
                        if (text != null) {
                            id = R.id.title_ll;
                            LinearLayout titleLayout = (LinearLayout) ViewFinder.find(itemView, R.id.title_ll);
                            if (titleLayout != null) {
                                id = R.id.validityTextTV;
                                TextView validityText = (TextView) ViewFinder.find(itemView, R.id.validityTextTV);
                                if (validityText != null) {
                                    id = R.id.videoplayerRL;
                                    RelativeLayout videoPlayerLayout =
                                            (RelativeLayout) ViewFinder.find(itemView, R.id.videoplayerRL);
                                    if (videoPlayerLayout != null) {
                                        // The root is cast to LinearLayout, so the product layout
                                        // must have one at its top.
                                        this.binding = new ScreenBinding((LinearLayout) itemView, image, mrpCut, price,
                                                text, titleLayout, validityText, videoPlayerLayout);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // id still holds the failed lookup's id, and its resource name goes into the
            // exception.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }


}
