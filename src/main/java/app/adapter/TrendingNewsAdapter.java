/*
 * Shows trending news cards in a RecyclerView, drawing null entries in `items` as loading rows.
 * Callers append pages through addItems. Each NewsViewHolder looks up its card views once, and
 * bind fills in the title and a reformatted publication time. Share and open taps are reported
 * through TrendingNewsListener.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DynamicLinkView;
import app.ui.binding.LoadingItemBinding;
import app.ui.binding.CardListBinding;
import app.view.ViewFinder;

import com.tornevo.core.model.TrendingNew;
import com.lets.learn.ajay.sir.R;

import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The lint suppression covers addItems, which redraws every row rather than only the appended
 * range.
 */
@SuppressLint("NotifyDataSetChanged")
public final class TrendingNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    public final TrendingNewsListener listener;

    @NonNull
    public List<TrendingNew> items;

    /**
     * The activity is only null-checked; no field keeps it.
     */
    public TrendingNewsAdapter(@NonNull Activity activity,
                                    @NonNull TrendingNewsListener listener) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.items    = new ArrayList<>();
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() { return items.size(); }

    @Override
    public int getItemViewType(int position) {
        // Null entries give type 1 and the loading layout; models give 0.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 0 inflates the news card; 1 and any other value inflate the loading layout.
        switch (viewType) {
            case 0:
                return new NewsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trending_news_finance, parent, false));
            case 1:
            default:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsViewHolder) {
            ((NewsViewHolder) holder).bind(items.get(position));
        } else if (holder instanceof LoadingViewHolder) {
            // Loading state — nothing to do
        }
    }

    /**
     * Appends after existing entries, so an earlier null placeholder stays in place unless the
     * caller removes it. Every row is then redrawn.
     */
    public void addItems(List<TrendingNew> data) {
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    // ---- ViewHolders ----

    public final class NewsViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final CardListBinding binding;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            // missingId holds the lookup in progress, so a null result ends the chain and the
            // exception below names that view's resource.
            int missingId = R.id.bseOrNse;
            TextView bseOrNse = (TextView) ViewFinder.findChildViewById(itemView, R.id.bseOrNse);
            if (bseOrNse != null) {
                // The root is the card and is passed both as the binding's root and as one of its
                // views; any other root type throws ClassCastException.
                CardView card = (CardView) itemView;
                missingId = R.id.cvr_image;
                CardView cvrImage = (CardView) ViewFinder.findChildViewById(itemView, R.id.cvr_image);
                if (cvrImage != null) {
                    missingId = R.id.cvrOthers;
                    RelativeLayout cvrOthers = (RelativeLayout) ViewFinder.findChildViewById(itemView, R.id.cvrOthers);
                    if (cvrOthers != null) {
                        missingId = R.id.date_time;
                        TextView dateTime = (TextView) ViewFinder.findChildViewById(itemView, R.id.date_time);
                        if (dateTime != null) {
                            missingId = R.id.image;
                            ImageView image = (ImageView) ViewFinder.findChildViewById(itemView, R.id.image);
                            if (image != null) {
                                missingId = R.id.readNowBtn;
                                TextView readNowBtn = (TextView) ViewFinder.findChildViewById(itemView, R.id.readNowBtn);
                                if (readNowBtn != null) {
                                    missingId = R.id.share;
                                    ImageView share = (ImageView) ViewFinder.findChildViewById(itemView, R.id.share);
                                    if (share != null) {
                                        missingId = R.id.share_layout;
                                        LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.share_layout);
                                        if (shareLayout != null) {
                                            missingId = R.id.share_tv;
                                            TextView shareTv = (TextView) ViewFinder.findChildViewById(itemView, R.id.share_tv);
                                            if (shareTv != null) {
                                                missingId = R.id.title;
                                                TextView title = (TextView) ViewFinder.findChildViewById(itemView, R.id.title);
                                                if (title != null) {
                                                    binding = new CardListBinding(card, bseOrNse, card, cvrImage, cvrOthers, dateTime, image,
                                                            readNowBtn, share, shareLayout, shareTv, title);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public void bind(@NonNull TrendingNew news) {
            CardListBinding b = binding;
            ((TextView) b.badgeView).setText(news.getTitle());

            // Expects English RFC 822 style text: day name, day, month name, year, time with
            // seconds and a numeric offset such as "+0000".
            String currentDate = news.getPubDate();

            DateFormat originalFormat = new SimpleDateFormat(
                    "EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
            // The offset in the text decides the instant; GMT is only the zone the parser starts
            // from.
            originalFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

            try {
                Date date = originalFormat.parse(currentDate);
                // Formats on a 12-hour clock in the device's default locale and time zone. A time
                // of 14:30:00 +0000 shows as 08:00 PM on a device at UTC+05:30.
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy hh:mm a");
                String formattedDate = dateFormat.format(date);
                b.subtitleView.setText(formattedDate.toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Taps on priceView are reported as share requests for this item.
            b.priceView.setOnClickListener(v -> listener.onShareClick(news));

            // The info layout is hidden on every bind; its listener reports the item as a news
            // tap.
            b.infoLayout.setVisibility(View.GONE);
            b.infoLayout.setOnClickListener(v -> listener.onNewsClick(news));
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            LoadingItemBinding.bind(itemView);
        }
    }

    // ---- Listener ----
    public interface TrendingNewsListener extends DynamicLinkView {
        /**
         * Called with the item whose info layout was tapped.
         */
        void onNewsClick(TrendingNew news);
        /**
         * Called with the item whose priceView was tapped.
         */
        void onShareClick(TrendingNew news);
    }
}
