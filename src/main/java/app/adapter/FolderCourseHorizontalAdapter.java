/*
 * Shows folder-level courses as cards, one card per CourseModel in the list given to setCourses.
 * Each holder looks up its views once and bundles them into an ExoPlayerBinding. Binding fills the
 * thumbnail and name. Items of type "folder" then get a hidden root view and one click handler,
 * and every other item gets price, struck-through MRP, discount text, an optional new-batch GIF
 * and a different handler. The Listener from the constructor is kept in a field, and the click
 * handlers are built from this adapter and the model.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher;
import app.listeners.MultiActionClickListener;
import app.view.ViewFinder;
import app.ui.binding.ExoPlayerBinding;
import app.util.AppUtils;

import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import kotlin.jvm.internal.Intrinsics;
import app.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Adapter listing featured folder-level course items
public final class FolderCourseHorizontalAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so getItemCount returns 0 until setCourses is called.
     */
    public ArrayList<CourseModel> courses;
    public final Listener listener;

    public FolderCourseHorizontalAdapter(Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.courses = new ArrayList<>();
    }

    /**
     * Replaces the backing list with the toMutableList result, and the cast requires that result
     * to be an ArrayList. Every row is then redrawn with notifyDataSetChanged, because no per-item
     * diff is computed.
     */
    public final void setCourses(List<? extends CourseModel> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.courses = (ArrayList<CourseModel>) CollectionUtils.toMutableList(data);
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself.
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.featured_folder_level_course_item_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new FederationAccountsViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only FederationAccountsViewHolder.
        FederationAccountsViewHolder holder = (FederationAccountsViewHolder) viewHolder;
        CourseModel courseModel = this.courses.get(position);
        CourseModel model = courseModel;
        ExoPlayerBinding binding = holder.binding;
        AppUtils.loadImageInto(binding.getCard().getContext(), (ImageView) binding.settings, model.getCourseThumbnail());
        ((TextView) binding.watermark).setText(model.getCourseName());
        String type = model.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        // Lower-cased with Locale.ROOT, so "Folder" or "FOLDER" also match whatever the device's
        // default locale is.
        String lowerCase = type.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (Intrinsics.areEqual(lowerCase, "folder")) {
            binding.root.setVisibility(View.GONE);
            ((Button) binding.spinner).setOnClickListener(new MultiActionClickListener(this, model, 26));
        } else {
            // A price of exactly "-3" or "-10", or isPaid "1", hides the root, and anything else
            // shows it. Example: price "499" with isPaid "0" makes it visible.
            if (Intrinsics.areEqual("-3", model.getPrice()) || Intrinsics.areEqual("-10", model.getPrice())
                    || Intrinsics.areEqual("1", model.getIsPaid())) {
                binding.root.setVisibility(View.GONE);
            } else {
                binding.root.setVisibility(View.VISIBLE);
            }
            // When hasValidMrpAndPrice passes, MRP and discount are both shown. Otherwise both are
            // hidden, so a reused card shows neither.
            if (AppUtils.hasValidMrpAndPrice(model)) {
                ((TextView) binding.timeLeft).setVisibility(View.VISIBLE);
                ((TextView) binding.resolution).setVisibility(View.VISIBLE);
                ((TextView) binding.timeLeft).setText(AppUtils.prefixRupees(model.getMrp()));
                TextView textView = (TextView) binding.timeLeft;
                // ORs in Paint's strike-through flag (16), which crosses out the MRP and keeps any
                // flags already set.
                textView.setPaintFlags(textView.getPaintFlags() | 16);
                ((TextView) binding.resolution).setText(
                        AppUtils.computeDiscountPercent(model.getMrp(), model.getPrice()));
            } else {
                ((TextView) binding.timeLeft).setVisibility(View.GONE);
                ((TextView) binding.resolution).setVisibility(View.GONE);
            }
            ((TextView) binding.toolbar).setText(AppUtils.prefixRupees(AppUtils.resolvePriceWithoutGst(
                    model.getPrice(), model.getPriceWithoutGst(), false)));
            // A null, empty or non-numeric price leaves the earlier decision in place. A price of
            // zero or below, such as "0" or "-10", hides the root.
            if (isNonPositivePrice(model.getPrice())) {
                // Runs after the earlier visibility choice, so it can only turn the root off,
                // never back on.
                binding.root.setVisibility(View.GONE);
            }
            // Null or empty is tested first, so the equals call below never runs on null. All
            // three branches attach the same ClickDispatcher and differ only in the GIF.
            if (AppUtils.isNullOrEmpty(model.getGifdisplay())) {
                ((ImageView) binding.timeLeftLayout).setVisibility(View.GONE);
                ((Button) binding.spinner).setOnClickListener(new ClickDispatcher(this, model, 24));
            } else if (model.getGifdisplay().equals("1")) {
                // Only the exact value "1" loads and shows the new-batch GIF, and any other
                // non-empty value hides the image view.
                Glide.with(binding.getCard().getContext())
                        .asGif().load(R.drawable.newbatch).into((ImageView) binding.timeLeftLayout);
                ((ImageView) binding.timeLeftLayout).setVisibility(View.VISIBLE);
                ((Button) binding.spinner).setOnClickListener(new ClickDispatcher(this, model, 24));
            } else {
                ((ImageView) binding.timeLeftLayout).setVisibility(View.GONE);
                ((Button) binding.spinner).setOnClickListener(new ClickDispatcher(this, model, 24));
            }
        }
    }

    @Override
	public final int getItemCount() {
		return this.courses.size();
	}

    /**
     * Looks up each required child in a fixed order, with missingId always holding the id being
     * searched. The first lookup that returns null ends the chain, and its id is named in the
     * thrown NullPointerException. Two of the ids come from the com.razorpay resource class rather
     * than the app's own.
     */
    public final class FederationAccountsViewHolder extends RecyclerView.ViewHolder {
        public final ExoPlayerBinding binding;

        public FederationAccountsViewHolder(View itemView) {
            super(itemView);
            int missingId = R.id.discount_range;
            TextView textView = (TextView) ViewFinder.findChildViewById(itemView, R.id.discount_range);
            if (textView != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.image);
                if (imageView != null) {
                    missingId = R.id.mrp;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(itemView, R.id.mrp);
                    if (textView2 != null) {
                        missingId = R.id.new_batch_tag;
                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(itemView, R.id.new_batch_tag);
                        if (imageView2 != null) {
                            missingId = R.id.price;
                            TextView textView3 = (TextView) ViewFinder.findChildViewById(itemView, R.id.price);
                            if (textView3 != null) {
                                missingId = R.id.price_layout;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.price_layout);
                                if (linearLayout != null) {
                                    missingId = com.razorpay.R.id.title;
                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.title);
                                    if (textView4 != null) {
                                        missingId = R.id.view;
                                        Button button = (Button) ViewFinder.findChildViewById(itemView, R.id.view);
                                        if (button != null) {
                                            this.binding = new ExoPlayerBinding((CardView) itemView, textView, imageView, textView2,
                                                        imageView2, textView3, linearLayout, textView4, button);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric id into its full resource name for the message.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Returns true only when the trimmed text parses as a double at or below zero, and null or
     * unparsable text returns false. Example: " 0 " gives true, while "12.5" and "free" give
     * false.
     */
    private static boolean isNonPositivePrice(String price) {
        if (price == null) {
            return false;
        }
        try {
            return Double.parseDouble(price.trim()) <= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Callbacks for the host screen, none of which is called within this file.
     */
    public interface Listener {
        void onCourseSelected(CourseModel course);
        void onCourseClick(CourseModel course);
    }
}
