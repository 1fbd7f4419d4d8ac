/*
 * Shows live or recorded YouTube classes, either as featured video cards or as list rows;
 * isFeatured makes that choice when view holders are created. Binding sets the title, loads a
 * YouTube thumbnail worked out from the video id, shows the date and a live tag when they apply,
 * alternates row colours in list mode, and connects the watch button and the row to click
 * handlers. The constructor prepares an Intent for YoutubePlayer2Activity only when an activity is
 * given. host must be non-null for binding, because Glide, resources and drawables are all taken
 * from it.
 */
package app.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.listeners.ViewClickHandler;
import app.logging.Logger2;
import androidx.core.content.ContextCompat;
import app.util.AppUtils;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lets.learn.ajay.sir.R;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public final class LiveClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<NavigationLiveClassDataModel> liveClasses;
    public FragmentActivity host;
    /**
     * Must be set before the first holders are created. It picks the layout to inflate and, during
     * binding, decides whether row colours and the play icon are applied.
     */
    public boolean isFeatured;
    public Intent intent;

    public LiveClassAdapter(List list, FragmentActivity activity) {
        this.liveClasses = list;
        this.host = activity;
        isFeatured = false;
        if (activity != null) {
            activity.getApplicationContext().getSharedPreferences("login-check", 0).edit();
            intent = new Intent(activity.getApplicationContext(), YoutubePlayer2Activity.class);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int layoutId = isFeatured
                ? R.layout.element_home_featured_video
                : R.layout.item_live_classes_row;
        return new LiveClassViewHolder(from.inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveClassViewHolder viewHolder = (LiveClassViewHolder) holder;
        NavigationLiveClassDataModel item = liveClasses.get(position);

        Logger2.log(item.toString());
        viewHolder.titleView.setText(item.getTitle());

        // The video id must be non-null, because startsWith is called on it straight away.
        String videoId = item.getVideoId();
        // For a full URL, the first 24 characters are dropped and the rest is used as the id. For
        // example, a 35-character URL leaves its last 11 characters.
        if (videoId.startsWith("https://")) {
            String thumbnailUrl = AppUtils.getYoutubeThumbnailMq(videoId.substring(24));
            RequestBuilder<Drawable> errorRequest = Glide.with(host).load(AppUtils.getYoutubeThumbnailHq(videoId.substring(24)));
            // The medium-quality thumbnail loads first, and the high-quality one is tried if it
            // fails. The app logo shows until an image arrives, and both images are kept in
            // Glide's disk cache.
            Glide.with(host)
                    .load(thumbnailUrl)
                    .error(errorRequest)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.app_logo)
                    .into(viewHolder.thumbnail);
        } else {
            // A bare id longer than 11 characters is cut to its first 11, so "abcdefghijkXYZ"
            // becomes "abcdefghijk". Shorter ids are used whole.
            String trimmedId = videoId.length() > 11 ? videoId.substring(0, 11) : videoId;
            String thumbnailUrl = AppUtils.getYoutubeThumbnailMq(trimmedId);
            RequestBuilder<Drawable> errorRequest = Glide.with(host).load(AppUtils.getYoutubeThumbnailHq(trimmedId));
            Glide.with(host)
                    .load(thumbnailUrl)
                    .error(errorRequest)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.app_logo)
                    .into(viewHolder.thumbnail);
        }

        // Visibility is set in both branches because a recycled holder keeps the state of the item
        // it showed last.
        if (AppUtils.isNullOrEmpty(item.getDateAndTime())) {
            viewHolder.examNameView.setVisibility(View.GONE);
        } else {
            viewHolder.examNameView.setVisibility(View.VISIBLE);
            viewHolder.examNameView.setText(item.getDateAndTime());
        }

        if (!isFeatured) {
            // Even positions get white and odd positions get grey, so position 0 is white and
            // position 1 is grey.
            if (position % 2 == 0) {
                viewHolder.layout.setBackgroundColor(host.getResources().getColor(R.color.white));
            } else {
                viewHolder.layout.setBackgroundColor(host.getResources().getColor(R.color.background_list_grey));
            }
        }

        // Only the exact string "1" shows the live tag. The live status must be non-null, because
        // equals is called on it.
        if (item.getLiveStatus().equals("1")) {
            viewHolder.liveTag.setVisibility(View.VISIBLE);
        } else {
            viewHolder.liveTag.setVisibility(View.GONE);
        }

        viewHolder.watchButton.setOnClickListener(new ClickDispatcher(this, item, 13));
        viewHolder.layout.setOnClickListener(new ViewClickHandler(viewHolder, 18));

        // The play icon is fetched on every bind, but it is attached to the start of the watch
        // button only in list mode.
        Drawable drawable = ContextCompat.getDrawable(host, R.drawable.ic_play_icon);
        if (!isFeatured) {
            viewHolder.watchButton.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    @Override
    public int getItemCount() {
        return liveClasses.size();
    }

    public final class LiveClassViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView titleView;
        public GifImageView liveTag;
        public TextView examNameView;
        public Button watchButton;
        public LinearLayout layout;

        public LiveClassViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.video_layout_thumbnail);
            titleView = (TextView) view.findViewById(R.id.video_layout_title);
            liveTag = (GifImageView) view.findViewById(R.id.livetag);
            examNameView = (TextView) view.findViewById(R.id.video_layout_exam_name);
            watchButton = (Button) view.findViewById(R.id.video_layout_button_watch);
            layout = (LinearLayout) view.findViewById(R.id.video_layout_linear_layout);
        }
    }
}
