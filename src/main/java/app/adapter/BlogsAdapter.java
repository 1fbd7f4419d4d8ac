/*
 * Shows a list of blog cards, each with a title, a thumbnail loaded by AppUtils.loadImageInto and
 * an optional share footer. Items are not kept in a field of their own. The count and each bound
 * item come from the AsyncListDiffer's current list, so new data reaches the screen only through
 * that differ. The constructor builds the lazy BlogDiffCallback at once and reads the share
 * setting from AppConfig a single time. onCreateViewHolder inflates the item layout into a
 * BlogViewHolder, which finds its child views before any binding happens.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.prinovex.AppConfig;
import app.ui.binding.CourseBinding;
import app.util.AppUtils;

import com.tornevo.core.model.NewBlogsDataModel;
import com.lets.learn.ajay.sir.R;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import app.view.ViewFinder;

public final class BlogsAdapter extends RecyclerView.Adapter {

    /**
     * Public so callers can hand it new lists; it diffs each list against the previous one with
     * the blog diff callback and sends the resulting item changes to this adapter.
     */
    public final androidx.recyclerview.widget.AsyncListDiffer<NewBlogsDataModel> differ;

    public final Lazy diffCallbackLazy;

    public final BlogShareListener listener;

    /**
     * Read once in the constructor, so a later change to the AppConfig setting only affects
     * adapters created after it.
     */
    public final boolean shareEnabled;

    public interface BlogShareListener {

        void onBlogShare(NewBlogsDataModel blog);
    }

    public BlogsAdapter(BlogShareListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        Lazy lazyValue = LazyKt.lazy(BlogDiffCallbackFactory.INSTANCE);
        this.diffCallbackLazy = lazyValue;
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, (BlogDiffCallback) lazyValue.getValue());
        this.shareEnabled = AppConfig.isBlogShareEnabled();
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BlogViewHolder viewHolder = (BlogViewHolder) holder;
        NewBlogsDataModel item = this.differ.getCurrentList().get(position);
        CourseBinding binding = viewHolder.binding;
        ((TextView) binding.labelView).setText(item.getTitle());
        AppUtils.loadImageInto(binding.getCardRoot().getContext(), (ImageView) binding.primaryView, item.getThumbnail());
        ((RelativeLayout) binding.footerView).setVisibility(this.shareEnabled ? 0 : 8);
        ((RelativeLayout) binding.footerView).setOnClickListener(new ClickDispatcher(viewHolder, item, 14));
        binding.getCardRoot().setOnClickListener(new ClickDispatcher2(this, item, 12));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new BlogViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.new_blog_item_layout, parent, false, "inflate(...)"));
    }

    public final class BlogViewHolder extends RecyclerView.ViewHolder {

        public final CourseBinding binding;

        public BlogViewHolder(View itemView) {
            super(itemView);
            // i always holds the ID being looked up, so when a lookup returns null the thrown
            // message names the view that is missing from the layout.
            int i = com.razorpay.R.id.image;
            ImageView imageView = (ImageView) ViewFinder.findView(itemView, com.razorpay.R.id.image);
            if (imageView != null) {
                CardView cardView = (CardView) itemView;

                i = R.id.share;
                ImageView shareView = (ImageView) ViewFinder.findView(itemView, R.id.share);
                if (shareView != null) {
                    i = R.id.share_layout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(itemView, R.id.share_layout);
                    if (relativeLayout != null) {
                        i = com.razorpay.R.id.title;
                        TextView tv = (TextView) ViewFinder.findView(itemView, com.razorpay.R.id.title);
                        if (tv != null) {
                            this.binding = new CourseBinding(cardView, imageView, cardView, shareView, relativeLayout, tv, 14);
                            return;
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
