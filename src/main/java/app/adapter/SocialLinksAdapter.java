/*
 * Shows social links as icons held in an AsyncListDiffer, so updates are diffed with
 * SocialLinksDiffCallback and every count and bind reads the differ's current list. A link's own
 * icon URL is loaded when present; otherwise a drawable named after the link type is used. In
 * non-compact mode, each item container is resized to wrap its content.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.tornevo.core.model.SocialLinksModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import kotlin.LazyKt;
import app.ui.binding.LoadingItemBinding;
import kotlin.Lazy;

import java.util.Locale;

public final class SocialLinksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public and mutable but read on each bind, so a change reaches only rows bound afterwards.
     */
    public boolean compact;
    public final Lazy configLazy;
    public final AsyncListDiffer<SocialLinksModel> differ;

    public SocialLinksAdapter(boolean compact) {
        this.compact = compact;

        // The lazy is forced right away, since the differ needs its callback during construction.
        configLazy = LazyKt.lazy(SocialLinksConfigFactory.INSTANCE);
        differ = new AsyncListDiffer<>(this, (SocialLinksDiffCallback) configLazy.getValue());
    }

    public final class SocialLinkViewHolder extends RecyclerView.ViewHolder {
        public final LoadingItemBinding binding;

        public SocialLinkViewHolder(View itemView) {
            super(itemView);
            binding = LoadingItemBinding.bind(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SocialLinkViewHolder viewHolder = (SocialLinkViewHolder) holder;

        final SocialLinksModel link = differ.getCurrentList().get(position);
        LoadingItemBinding binding = viewHolder.binding;

        // -2 is WRAP_CONTENT for width and height; compact rows keep the sizes from the item
        // layout. These are RelativeLayout params, so the container's parent must be a
        // RelativeLayout.
        if (!compact) {
            binding.container.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
            binding.container.requestLayout();
        }

        // With no icon, a link of type "Mail" looks up the drawable "ic_mail"; Locale.ROOT keeps
        // lowercasing independent of device language. The type must not be null on this path.
        if (AppUtils.isNullOrEmpty(link.getIcon())) {
            Glide.with(binding.container)
                    .load(AppUtils.getDrawableId(binding.container.getContext(),
                                                          "ic_" + link.getType().toLowerCase(Locale.ROOT)))
                    .into(binding.icon);
        } else {
            Glide.with(binding.container)
                    .load(link.getIcon())
                    .into(binding.icon);
        }

        // The listener gets the link, the binding and code 25, but no reference to this adapter.
        binding.container.setOnClickListener(new ClickDispatcher(link, binding, 25));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.social_links_item_layout, parent, false);
        return new SocialLinkViewHolder(itemView);
    }
}
