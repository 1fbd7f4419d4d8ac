/*
 * Lists YouTube channel videos with a thumbnail, a title and a visible play button, all read from
 * the models in items. Taps on the play button and on the thumbnail go to separate listener
 * objects, each of which receives this adapter and the row position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AdapterClickListener;
import app.listeners.ListItemClickListener;
import app.util.AppUtils;

import com.tornevo.core.model.YoutubeChannelVideoItemModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class YoutubeVideosAdapter extends RecyclerView.Adapter {
    /**
     * Used both to inflate rows and to load thumbnails.
     */
    public Context context;
    public List<YoutubeChannelVideoItemModel> items;

    public YoutubeVideosAdapter(Context contextParameter, List<YoutubeChannelVideoItemModel> itemsParam) {
        context = contextParameter;
        items = itemsParam;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        YoutubeVideoViewHolder holder = (YoutubeVideoViewHolder) viewHolder;

        // The medium thumbnail URL is reached through four nested getters; a null at any step
        // throws NullPointerException during binding.
        AppUtils.loadImageInto(context, holder.thumbnail, items
                        .get(position)
                        .getYoutubeChannelVideoSnippetModel()
                        .getYoutubeChannelVideoThumbnailModel()
                        .getYoutubeChannelVideoThumbnailMedium()
                        .getUrl()

        );

        holder.title.setText(items.get(position).getYoutubeChannelVideoSnippetModel().getTitle());

        items
                .get(position)
                .getId()
                .getVideoId();

        // Set on every bind, so a recycled row never keeps the button hidden.
        holder.playButton.setVisibility(View.VISIBLE);

        // Both listeners get the position at bind time, not a value looked up when the tap
        // happens.
        holder.playButton.setOnClickListener(new ListItemClickListener(this, position, 14));

        holder.thumbnail.setOnClickListener(new AdapterClickListener(this, position, 12));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.youtube_video_single, parent, false);
        return new YoutubeVideoViewHolder(view);
    }

    public final class YoutubeVideoViewHolder extends RecyclerView.ViewHolder {
         public ImageView thumbnail;
         public TextView title;
         public ImageButton playButton;

        public YoutubeVideoViewHolder(View parent) {
            super(parent);
            this.thumbnail = parent.findViewById(R.id.youtube_thumbnail);
            this.title = parent.findViewById(R.id.youtube_title);
            // The play button is the view with id youtubeVideoView; each lookup returns null if
            // the layout lacks that id.
            this.playButton = parent.findViewById(R.id.youtubeVideoView);
        }

    }
}
