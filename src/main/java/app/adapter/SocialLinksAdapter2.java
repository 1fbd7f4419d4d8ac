/*
 * Shows social link icons from a list held by an AsyncListDiffer, which computes list changes on a
 * background thread using a lazily built SocialLinksDiffCallback. Each bound row loads either the
 * link's icon URL or a bundled drawable named after its type, and gets a click handler for that
 * model. matchParent decides whether rows keep their inflated size or wrap their content.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LoadingItemBinding;
import kotlin.LazyKt;
import kotlin.Lazy;
import app.util.AppUtils;

import com.tornevo.core.model.SocialLinksModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.lets.learn.ajay.sir.R;

import java.util.Locale;

public final class SocialLinksAdapter2 extends RecyclerView.Adapter<SocialLinksAdapter2.SocialLinksViewHolder> {
    /**
     * True by default. When false, each bind gives the row container wrap-content width and
     * height, so changing the flag only affects rows bound afterwards.
     */
    public boolean matchParent;
    public final Lazy diffCallback;
    public final AsyncListDiffer<SocialLinksModel> differ;

    public final class SocialLinksViewHolder extends RecyclerView.ViewHolder {

        public final LoadingItemBinding binding;

        public SocialLinksViewHolder(View view) {
            super(view);
            this.binding = LoadingItemBinding.bind(view);
        }
    }

    public SocialLinksAdapter2() {
        this.matchParent = true;
        this.diffCallback = LazyKt.lazy(DefaultModelFactory.INSTANCE);
        // Calling getValue here creates the lazy callback during construction.
        this.differ = new AsyncListDiffer<>(this, (SocialLinksDiffCallback) this.diffCallback.getValue());
    }

    @Override
    public void onBindViewHolder(SocialLinksViewHolder socialLinksViewHolder, int position) {
        // Items come from the differ's current list, the same list getItemCount reads.
        SocialLinksModel socialLinksModel = this.differ.getCurrentList().get(position);
        LoadingItemBinding loadingItemBinding = socialLinksViewHolder.binding;
        if (!this.matchParent) {
            // -2 is WRAP_CONTENT, applied to both width and height.
            loadingItemBinding.container.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
            loadingItemBinding.container.requestLayout();
        }
        if (AppUtils.isNullOrEmpty(socialLinksModel.getIcon())) {
            // No icon URL: use the bundled drawable named after the link type
            RequestManager requestManager = Glide.with(loadingItemBinding.container);
            Context context = loadingItemBinding.container.getContext();
            StringBuilder builder = new StringBuilder("ic_");
            // Locale.ROOT keeps the lowercasing independent of the device language; for example,
            // type "YouTube" looks up "ic_youtube". A null type throws here.
            String type = socialLinksModel.getType().toLowerCase(Locale.ROOT);
            requestManager.load(AppUtils.getDrawableId(context, builder.append(type).toString())).into(loadingItemBinding.icon);
        } else {
            Glide.with(loadingItemBinding.container).load(socialLinksModel.getIcon()).into(loadingItemBinding.icon);
        }
        // The handler gets this row's model and binding, with code 22.
        loadingItemBinding.container.setOnClickListener(new ClickDispatcher2(socialLinksModel, loadingItemBinding, 22));
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public SocialLinksViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SocialLinksViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.social_links_home_item_layout, viewGroup, false));
    }
}
