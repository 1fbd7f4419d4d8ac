/*
 * Displays testimonials, each with a photo, name, text and star rating, from the current list of
 * an AsyncListDiffer. List updates are diffed off the main thread with TestimonialDiffCallback,
 * and the adapter only reads differ.getCurrentList(). The callback comes from a Kotlin lazy built
 * by TestimonialsAdapterFactory. Each row's views are resolved once in TestimonialViewHolder.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;
import kotlin.Lazy;
import app.ui.binding.VariantItemBinding;
import app.util.AppUtils;
import app.view.ViewFinder;

import com.tornevo.core.model.TestimonialsDataModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class TestimonialsAdapter extends RecyclerView.Adapter {
    /**
     * Must stay above differ, because field initialisers run in textual order and differ's
     * initialiser asks this lazy for the callback.
     */
    public final Lazy adapterLazy = LazyKt.lazy(TestimonialsAdapterFactory.INSTANCE);

    /**
     * getValue runs the factory once here, during construction, and the resulting callback serves
     * every later diff.
     */
    public final AsyncListDiffer<TestimonialsDataModel> differ = new AsyncListDiffer<>(
            this, (TestimonialDiffCallback) adapterLazy.getValue());

    @Override
    public final int getItemCount() {
        // The count and the bound items come from the same current list, so they stay consistent
        // while a newer list is still being diffed.
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TestimonialViewHolder holder = (TestimonialViewHolder) viewHolder;
        TestimonialsDataModel model = differ.getCurrentList().get(position);

        // An empty rating shows zero stars; otherwise the string is parsed as a float, e.g. "4.5"
        // shows four and a half stars, and a non-numeric rating throws NumberFormatException.
        VariantItemBinding binding = holder.binding;
            // A null or empty image URL falls back to the bundled default user drawable.
            if (!AppUtils.isNullOrEmpty(model.getImage())) {
                Glide.with(binding.getLinearLayout().getContext()).load(model.getImage()).into((CircularImageView) binding.cardView);
            } else {
                Glide.with(binding.getLinearLayout().getContext()).load(R.drawable.ic_default_user).into((CircularImageView) binding.cardView);
            }

            ((TextView) binding.stockPrice).setText(model.getName());
            ((TextView) binding.title).setText(model.getTestimonial());
            ((RatingBar) binding.upOrDownTitle)
                    .setRating(AppUtils.isNullOrEmpty(model.getRating()) ? 0f : Float.parseFloat(model.getRating()));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestimonialViewHolder(
                android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.approved_testimonial_item_layout, parent, false, "inflate(...)"));
    }

    public final class TestimonialViewHolder extends RecyclerView.ViewHolder {
        public final VariantItemBinding binding;

        public TestimonialViewHolder(View view) {
            super(view);

                // Holds the id being looked up; the seven child views are checked in order, and
                // the first missing one is named in the exception.
                int viewId_bindingId = com.razorpay.R.id.image;
                CircularImageView image = (CircularImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                if (image != null) {
                    viewId_bindingId = R.id.lower_quote;
                    ImageView lowerQuote = (ImageView) ViewFinder.findChildViewById(view, R.id.lower_quote);
                    if (lowerQuote != null) {
                        viewId_bindingId = R.id.name;
                        TextView name = (TextView) ViewFinder.findChildViewById(view, R.id.name);
                        if (name != null) {
                            viewId_bindingId = R.id.rating;
                            RatingBar rating = (RatingBar) ViewFinder.findChildViewById(view, R.id.rating);
                            if (rating != null) {
                                viewId_bindingId = R.id.testimonial;
                                TextView testimonial = (TextView) ViewFinder.findChildViewById(view, R.id.testimonial);
                                if (testimonial != null) {
                                    viewId_bindingId = R.id.top_layout;
                                    RelativeLayout topLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.top_layout);
                                    if (topLayout != null) {
                                        viewId_bindingId = R.id.upper_quote;
                                        ImageView upperQuote = (ImageView) ViewFinder.findChildViewById(view, R.id.upper_quote);
                                        if (upperQuote != null) {
                                            // The root must be a LinearLayout, because it is cast
                                            // for the binding.
                                            binding = new VariantItemBinding((LinearLayout) view, image, lowerQuote, name, rating, testimonial, topLayout, upperQuote);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when a lookup returned null.
                String missingId = view.getResources().getResourceName(viewId_bindingId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));

        }

    }
}
