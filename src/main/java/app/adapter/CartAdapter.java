/*
 * Shows CourseUpSellModel rows in a RecyclerView, each with a title, image, two prices and a check
 * box. Rows come from an AsyncListDiffer that diffs with UpsellDiffCallback, so the row count and
 * each bound item are read from its current list. Whether selectedIds is null or empty picks the
 * row type: UpsellViewHolder with upsell_item_layout, or CartViewHolder with cart_item_layout.
 * Each holder finds its child views once at creation. Its bind fills them, shows a course as
 * checked when the course id is a key in selectedIds, and attaches a change listener built with
 * this adapter.
 */
package app.adapter;

import android.graphics.Paint;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.listeners.CheckedChangeHandler;
import app.ui.binding.CourseBinding;
import app.ui.binding.TestLayoutBinding;
import app.util.AppUtils;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import java.util.Map;
import java.util.Objects;

public final class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CartItemListener listener;
    public final CourseModel courseModel;
    /**
     * Keyed by course id; a row is checked when its course id is a key. When this map is null or
     * empty, every row uses the upsell layout instead.
     */
    public final Map<String, String> selectedIds;

    /**
     * Each list given to it is diffed against the current one on a background thread, and the
     * resulting changes are posted to this adapter.
     */
    public final AsyncListDiffer<CourseUpSellModel> differ;

    public CartAdapter(
            CartItemListener listener,
            CourseModel courseModel,
            Map<String, String> selectedIds) {
        this.listener = listener;
        this.courseModel = courseModel;
        this.selectedIds = selectedIds;
        new ArrayMap<>();
        differ = new AsyncListDiffer<>(this, new UpsellDiffCallback());
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads the same list that getItemCount sizes, so position is in range.
        CourseUpSellModel course = differ.getCurrentList().get(position);

        // Same test as onCreateViewHolder, so the cast matches the holder class that was created
        // for this row.
        if (AppUtils.isNullOrEmptyMap(selectedIds)) {
            UpsellViewHolder viewHolder = (UpsellViewHolder) holder;
            viewHolder.bind(Objects.requireNonNull(course));
        } else {
            CartViewHolder viewHolder = (CartViewHolder) holder;
            viewHolder.bind(Objects.requireNonNull(course));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both branches inflate with attachToRoot false, because RecyclerView attaches the row
        // view itself.
        return AppUtils.isNullOrEmptyMap(selectedIds) ? new UpsellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.upsell_item_layout, parent, false)) : new CartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item_layout, parent, false));
    }

    /**
     * Receives the toggled upsell item, its new checked state and a CourseModel.
     */
    public interface CartItemListener {
        void onItemCheckChanged(CourseUpSellModel courseModel, boolean isSelected, CourseModel courseModel1);
    }

    public final class UpsellViewHolder extends RecyclerView.ViewHolder {

        public final TestLayoutBinding binding;

        public UpsellViewHolder(@NonNull View itemView) {
            super(itemView);
            // id always holds the view being looked up, so the exception below names the first one
            // missing. For example, a layout with a check box but no discount_price stops with id
            // set to discount_price.
            int id = R.id.check_box;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(itemView, R.id.check_box);
            if (checkBox != null) {
                id = R.id.discount_price;
                TextView discountPrice = (TextView) ViewBindings.findChildViewById(itemView, R.id.discount_price);
                if (discountPrice != null) {
                    id = com.razorpay.R.id.image;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.image);
                    if (image != null) {
                        id = R.id.price;
                        TextView price = (TextView) ViewBindings.findChildViewById(itemView, R.id.price);
                        if (price != null) {
                            id = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.title);
                            if (title != null) {
                                // Built only once all five views are found; return skips the throw
                                // below.
                                binding = new TestLayoutBinding((RelativeLayout) itemView, checkBox, discountPrice, image, price, title);
                                return;
                            }
                        }
                    }
                }
            }
            // getResourceName turns the id into its resource name for the message, so a broken
            // layout fails when the holder is created rather than later at bind.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        /**
         * Sets the title, loads the image with Glide, and shows the discount price and the
         * original price, each prefixed with the rupee sign. It then sets the check state and
         * attaches a CheckedChangeHandler for this course.
         */
        public void bind(CourseUpSellModel course) {
            ((TextView) binding.footer).setText(course.getTitle());

            Glide.with(binding.relativeRoot().getContext())
                    .load(course.getImage())
                    .into((ImageView) binding.icon);

            ((TextView) binding.caption).setText("\u20b9 " + course.getDiscountPrice());

            ((TextView) binding.panel).setText("\u20b9 " + course.getPrice());

            TextView panel = (TextView) binding.panel;
            // OR adds strike-through and keeps any paint flags already set on the view.
            panel.setPaintFlags(panel.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            ((CheckBox) binding.primary).setChecked(selectedIds != null && selectedIds.containsKey(course.getId()));
            ((CheckBox) binding.primary).setOnCheckedChangeListener(
                    new CheckedChangeHandler(CartAdapter.this, course, 1));

        }
    }

    public final class CartViewHolder extends RecyclerView.ViewHolder {
        public final CourseBinding binding;

        public CartViewHolder(@NonNull View itemView) {
            super(itemView);
            // Same lookup chain as UpsellViewHolder, but here the root must be a CardView.
            int id = R.id.check_box;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(itemView, R.id.check_box);
            if (checkBox != null) {
                id = R.id.discount_price;
                TextView discountPrice = (TextView) ViewBindings.findChildViewById(itemView, R.id.discount_price);
                if (discountPrice != null) {
                    id = com.razorpay.R.id.image;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.image);
                    if (image != null) {
                        id = R.id.price;
                        TextView price = (TextView) ViewBindings.findChildViewById(itemView, R.id.price);
                        if (price != null) {
                            id = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.title);
                            if (title != null) {
                                binding = new CourseBinding((CardView) itemView, checkBox, discountPrice, image, price, title, 6);
                                return;
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        /**
         * Fills the same fields as the upsell row. The old check-box listener is removed before
         * setChecked, so restoring a recycled row's state does not fire the listener left from its
         * previous course. A CourseUpSellCheckListener for this course is attached afterwards.
         */
        public void bind(CourseUpSellModel course) {
            ((TextView) binding.footerView).setText(course.getTitle());

            Glide.with(binding.getCardRoot().getContext())
                    .load(course.getImage())
                    .into((ImageView) binding.actionView);

            ((TextView) binding.labelView).setText("\u20b9 " + course.getDiscountPrice());

            ((TextView) binding.extraView).setText("\u20b9 " + course.getPrice());

            TextView extraView = (TextView) binding.extraView;
            extraView.setPaintFlags(extraView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            ((CheckBox) binding.primaryView).setOnCheckedChangeListener(null);
            ((CheckBox) binding.primaryView).setChecked(selectedIds.containsKey(course.getId()));
            ((CheckBox) binding.primaryView).setOnCheckedChangeListener(
                    new CourseUpSellCheckListener(
                            CartAdapter.this, course));
        }
    }
}
