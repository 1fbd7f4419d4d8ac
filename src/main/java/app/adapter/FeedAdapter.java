/*
 * Shows feed posts in a RecyclerView: a null entry in items renders as a loading row (type 1), and
 * any other entry renders as a card with a title, an HTML description, a relative age label, an
 * image and a share area. The card's child views are looked up once in onCreateViewHolder and kept
 * in an ExoPlayerBinding on the holder. Each holder reads AppConfig when it is created to decide
 * whether the age label and the share area appear. The adapter never fills items itself; the list
 * is public and final.
 */
package app.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FeedView;
import app.listeners.CourseOptionClickListener;
import app.listeners.ClickDispatcher;
import app.prinovex.AppConfig;
import app.ui.binding.ExoPlayerBinding;
import app.util.AppUtils;
import app.view.ViewFinder;

import com.tornevo.core.model.FeedDataModel;
import com.github.chrisbanes.photoview.PhotoView;
import com.lets.learn.ajay.sir.R;

import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final FeedView listener;
    /**
     * Raw list whose non-null entries are cast to FeedDataModel when bound; null entries are
     * loading rows.
     */
    public final ArrayList items;

    public FeedAdapter(FeedView feedView) {
        this.listener = feedView;
        items = new ArrayList();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows (type 1) get nothing bound.
        if (getItemViewType(position) != 1) {
            FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
            FeedDataModel dataModel = (FeedDataModel) items.get(position);
            FeedView feedViewListener = listener;

            ((TextView) feedViewHolder.binding.timeLeft).setText(dataModel.getTitle());
            String description = dataModel.getDescription();
            // The trimmed description is parsed as HTML; both branches set visibility because
            // holders are recycled.
            if (!AppUtils.isNullOrEmpty(description)) {
                ((TextView) feedViewHolder.binding.resolution).setVisibility(View.VISIBLE);
                ((TextView) feedViewHolder.binding.resolution).setText(Html.fromHtml(description.trim()));
            } else {
                ((TextView) feedViewHolder.binding.resolution).setVisibility(View.GONE);
            }

            // A new formatter is made on each bind and reads addedOn as "yyyy-MM-dd HH:mm:ss" in
            // the zone Java returns for the ID "IST"; a parse failure is printed and leaves date
            // null.
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("IST"));
            Date date = null;
            try {
                date = sdf.parse(dataModel.getAddedOn());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // An unparsable date leaves the label empty
            long diff = date == null ? 0 : System.currentTimeMillis() - date.getTime();
            // Integer division splits the elapsed milliseconds into units. For 90,061,000 ms, days
            // = 1; the 3,661,000 ms remainder gives hr = 1, and the 61,000 ms left after that
            // gives min = 1 and sec = 1.
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = diff % (1000 * 60 * 60 * 24);
            long hr = hours / (1000 * 60 * 60);
            long hr2 = hours % (1000 * 60 * 60);
            long min = hr2 / (1000 * 60);
            long sec = (hr2 % (1000 * 60)) / 1000;

            String text = "";
            // Only the largest non-zero unit is shown, singular for 1, so the example above reads
            // "1 day ago". A difference under one second, or a negative difference from a future
            // date, leaves the text empty.
            if (days > 0) {
                text = days == 1 ? days + " day ago" : days + " days ago";
            } else if (hr > 0) {
                text = hr == 1 ? hr + " hr ago" : hr + " hrs ago";
            } else if (min > 0) {
                text = min == 1 ? min + " min ago" : min + " mins ago";
            } else if (sec > 0) {
                text = sec == 1 ? sec + " sec ago" : sec + " secs ago";
            }
            ((TextView) feedViewHolder.binding.settings).setText(text);
            AppUtils.loadImageInto(feedViewHolder.binding.getCard().getContext(), (PhotoView) feedViewHolder.binding.spinner, dataModel.getImageUrl());

            // Click handlers for the card, the image and the share button
            ((CardView) feedViewHolder.binding.timeLeftLayout).setOnClickListener(new ClickDispatcher(feedViewListener, dataModel, 25));
            ((PhotoView) feedViewHolder.binding.spinner).setOnClickListener(new CourseOptionClickListener(feedViewHolder, 19));
            ((TextView) feedViewHolder.binding.settings).setVisibility(feedViewHolder.hideTime ? View.GONE : View.VISIBLE);
            ((RelativeLayout) feedViewHolder.binding.watermark).setVisibility(feedViewHolder.showShare ? View.VISIBLE : View.GONE);
            ((RelativeLayout) feedViewHolder.binding.watermark).setOnClickListener(new ClickDispatcher(feedViewHolder, dataModel, 26));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // View type 0 builds the card; any other type gets the loading layout without a binding.
        if (viewType == 0) {
            View view = android.support.v4.media.ViewHelpers.inflate(viewGroup, R.layout.feed_item, viewGroup, false);
            // id holds the id being looked up, so the throw below names the first missing view;
            // the root is cast to CardView and passed to the binding twice.
            int id = R.id.description;
            TextView textView = (TextView) ViewFinder.findView(view, R.id.description);
            if (textView != null) {
                id = R.id.feedAddedOn;
                TextView textView2 = (TextView) ViewFinder.findView(view, R.id.feedAddedOn);
                if (textView2 != null) {
                    id = R.id.feedImage;
                    PhotoView photoView = (PhotoView) ViewFinder.findView(view, R.id.feedImage);
                    if (photoView != null) {
                        id = R.id.feedTitle;
                        TextView textView3 = (TextView) ViewFinder.findView(view, R.id.feedTitle);
                        if (textView3 != null) {
                            CardView cardView = (CardView) view;
                            id = R.id.parent;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(view, R.id.parent);
                            if (linearLayout != null) {
                                id = R.id.share;
                                ImageView imageView = (ImageView) ViewFinder.findView(view, R.id.share);
                                if (imageView != null) {
                                    id = R.id.share_layout;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(view, R.id.share_layout);
                                    if (relativeLayout != null) {
                                        return new FeedViewHolder(new ExoPlayerBinding(cardView, textView, textView2, photoView, textView3, cardView, linearLayout, imageView, relativeLayout));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new FeedLoadingViewHolder(android.support.v4.media.ViewHelpers.inflate(viewGroup, R.layout.item_loading, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Null entries map to the loading type.
        if (items.get(position) == null) return 1;
        return 0;
    }

    public static final class FeedViewHolder extends RecyclerView.ViewHolder {
        public final ExoPlayerBinding binding;
        public boolean hideTime;
        public boolean showShare;
        public static final int ITEM_VIEW_TYPE = 0;

        public FeedViewHolder(ExoPlayerBinding binding) {
            super(binding.getCard());
            AppConfig appConfig = AppConfig.INSTANCE;
            // True only when the feed config exists and HIDE_TIME_FROM_FEED is the string "1";
            // both flags are read once per holder, so a config change reaches only holders created
            // later.
            hideTime = appConfig.isFeedConfigured() ? Intrinsics.areEqual("1", appConfig.getConfig().getBasic().getHIDE_TIME_FROM_FEED()) : false;
            showShare = AppConfig.isShowShareEnabled();
            this.binding = binding;
        }
    }

    public static final class FeedLoadingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Inflated from item_loading; nothing is bound to it.
         */
        public FeedLoadingViewHolder(View view) {
            super(view);
        }
    }
}
