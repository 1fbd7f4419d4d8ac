/*
 * Shows testimonial cards, each with the photo, name, text and star rating of one
 * TestimonialsDataModel. setTestimonials stores the list returned by CollectionUtils.copyList and
 * redraws every row. bindItem, overriding BaseRecyclerAdapter, hands each model to its holder.
 * Each holder resolves its seven child views once. Its bind fills them, falling back to a default
 * user icon with no image and to zero stars with no rating. Card clicks go to a
 * DispatchClickListener with the binding, the model and the constant 2.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.base.BaseRecyclerAdapter;
import app.collections.CollectionUtils;
import app.ui.binding.ScreenBinding;
import app.util.AppUtils;

import com.tornevo.core.model.TestimonialsDataModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.List;

public final class TestimonialsAdapter2 extends BaseRecyclerAdapter {

    @NonNull
    public List<TestimonialsDataModel> testimonials = new ArrayList<>();

    @SuppressLint("NotifyDataSetChanged")
    public void setTestimonials(@NonNull List<TestimonialsDataModel> testimonials) {
        // Replaces the whole list, and notifyDataSetChanged rebinds every row with no item
        // animations.
        this.testimonials = CollectionUtils.copyList(testimonials);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TestimonialViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.testimonial_item_layout, parent, false));
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        TestimonialViewHolder testimonialViewHolder = (TestimonialViewHolder) holder;
        // The position comes from the adapter and is below testimonials.size().
        testimonialViewHolder.bind(testimonials.get(position));
    }

    @Override
    public int getItemCount() {
        return testimonials.size();
    }

    public final class TestimonialViewHolder extends RecyclerView.ViewHolder {
        public final ScreenBinding binding;

        public TestimonialViewHolder(@NonNull View itemView) {
            super(itemView);
            // id tracks the lookup in progress. If rating is missing, for example, the chain stops
            // with id set to R.id.rating and the message names it.
            int id = com.razorpay.R.id.image;
            CircularImageView image = (CircularImageView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.image);
            if (image != null) {
                id = R.id.lower_quote;
                ImageView lowerQuote = (ImageView) ViewBindings.findChildViewById(itemView, R.id.lower_quote);
                if (lowerQuote != null) {
                    id = R.id.name;
                    TextView name = (TextView) ViewBindings.findChildViewById(itemView, R.id.name);
                    if (name != null) {
                        id = R.id.rating;
                        RatingBar rating = (RatingBar) ViewBindings.findChildViewById(itemView, R.id.rating);
                        if (rating != null) {
                            id = R.id.testimonial;
                            TextView testimonial = (TextView) ViewBindings.findChildViewById(itemView, R.id.testimonial);
                            if (testimonial != null) {
                                id = R.id.top_layout;
                                FrameLayout topLayout = (FrameLayout) ViewBindings.findChildViewById(itemView, R.id.top_layout);
                                if (topLayout != null) {
                                    id = R.id.upper_quote;
                                    ImageView upperQuote = (ImageView) ViewBindings.findChildViewById(itemView, R.id.upper_quote);
                                    if (upperQuote != null) {
                                        // Reached only when all seven children exist; the root
                                        // must be a CardView.
                                        binding = new ScreenBinding((CardView) itemView, image, lowerQuote, name, rating,
                                                testimonial, topLayout, upperQuote, 14);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        /**
         * The rating arrives as a string. A null or empty string gives 0 stars, "4.5" gives 4.5,
         * and a non-numeric string makes Float.parseFloat throw NumberFormatException during
         * binding.
         */
        public void bind(TestimonialsDataModel model) {
            // A null or empty image string shows ic_default_user instead of loading from the
            // model.
            if (!AppUtils.isNullOrEmpty(model.getImage())) {
                Glide.with(((CardView) binding.mainLayout).getContext())
                        .load(model.getImage())
                        .into((CircularImageView) binding.rootView);
            } else {
                // Loading the default drawable through Glide also replaces any photo a recycled
                // card still shows.
                Glide.with(((CardView) binding.mainLayout).getContext())
                        .load(R.drawable.ic_default_user)
                        .into((CircularImageView) binding.rootView);
            }

            ((TextView) binding.overViewHeading).setText(model.getName());
            ((TextView) binding.review).setText(model.getTestimonial());
            ((RatingBar) binding.overviewImage).setRating(AppUtils.isNullOrEmpty(model.getRating()) ? 0f : Float.parseFloat(model.getRating()));

            ((CardView) binding.mainLayout).setOnClickListener(new DispatchClickListener(binding, model, 2));
        }
    }
}
