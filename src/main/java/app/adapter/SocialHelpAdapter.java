/*
 * Renders social help entries, each one an icon loaded with Glide and its type in title case, from
 * the list held by an AsyncListDiffer. Lists given to differ.submitList are compared off the main
 * thread using the SocialHelpDiffCallback from HelperFactory, and the resulting updates are
 * dispatched to this adapter. Both bind and count read differ.getCurrentList(), and a ClickHandler
 * built from the item, its binding and this adapter handles taps on each row.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.SocialHelpModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import app.listeners.ClickHandler;
import app.util.AppUtils;
import kotlin.LazyKt;
import app.ui.binding.PricingPlansBinding;
import kotlin.Lazy;
import app.view.ViewFinder;

public final class SocialHelpAdapter extends RecyclerView.Adapter {

    /**
     * Declared before differ because differ's initializer calls getValue(), which forces the lazy
     * during construction; in the opposite order, helperLazy would still be null at that point.
     */
    public final Lazy helperLazy = LazyKt.lazy(HelperFactory.INSTANCE);
    public final AsyncListDiffer<SocialHelpModel> differ = new AsyncListDiffer<>(this, (SocialHelpDiffCallback) helperLazy.getValue());

    public final class SocialHelpViewHolder extends RecyclerView.ViewHolder {

        public final PricingPlansBinding binding;

        public SocialHelpViewHolder(View item) {
            super(item);
            // id tracks the latest lookup, so the exception below names the first missing view,
            // with icon checked before text.
            int id = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewFinder.findChildViewById(item, com.razorpay.R.id.icon);
            if (icon != null) {
                id = com.razorpay.R.id.text;
                TextView text = (TextView) ViewFinder.findChildViewById(item, com.razorpay.R.id.text);
                if (text != null) {
                    this.binding = new PricingPlansBinding((CardView) item, icon, text, 15);
                    return;
                }
            }
            String resourceName = item.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SocialHelpViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.social_help_item_layout, parent, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SocialHelpViewHolder socialHolder = (SocialHelpViewHolder) holder;
        // Reads from the differ's current list, the same list getItemCount sizes, so positions
        // refer to the list RecyclerView was last told about.
        final SocialHelpModel item = differ.getCurrentList().get(position);
        final PricingPlansBinding binding = socialHolder.binding;
        Glide.with(binding.getRoot().getContext())
                .load(item.getIcon())
                .into(binding.imageView);

        binding.textView.setText(AppUtils.toTitleCase(item.getType().toString()));
        binding.getRoot().setOnClickListener(new ClickHandler(item, binding, this, 22));
    }


    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
