/*
 * Plays short videos in a RecyclerView, one item for each entry of an internal list that starts
 * empty. Each holder wraps a progress bar, a thumbnail and a VideoView. Binding shows the
 * thumbnail when there is an image URL, then points the VideoView at the fragment's file cache
 * proxy URL if the video is cached, or at the original URL if it is not. Readiness and completion
 * are handed to a prepared listener that holds the binding and to a single shared completion
 * listener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.FileCache;
import app.logging.Logger2;
import app.ui.ShortsFragment;
import app.util.AppUtils;
import app.ui.binding.NoNetworkBinding;
import app.view.ViewFinder;

import com.tornevo.core.model.ShortsDataModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;

public final class ShortsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read on every count and every bind. The adapter has no method to add to it, so callers fill
     * it and notify the adapter themselves.
     */
    public final ArrayList<ShortsDataModel> shorts;
    public final ShortsFragment shortsFragment;

    public ShortsAdapter(ShortsFragment fragment) {
        this.shortsFragment = fragment;
        this.shorts = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShortViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shorts_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShortViewHolder viewHolder = (ShortViewHolder) holder;
        ShortsDataModel item = shorts.get(position);
        NoNetworkBinding binding = viewHolder.binding;

        // Thumbnail visibility is set in both branches because holders are recycled.
        if (AppUtils.isNullOrEmpty(item.getImageUrl())) {
            binding.thumbnail.setVisibility(View.GONE);
        } else {
            binding.thumbnail.setVisibility(View.VISIBLE);
            Glide.with(binding.getRoot()).load(item.getImageUrl()).into(binding.thumbnail);
        }

        if (AppUtils.isNullOrEmpty(item.getVideoUrl())) {
            // With an empty video URL, only a toast appears. The loading bar and the video path
            // are left as they were.
            Toast.makeText(binding.getRoot().getContext(), "Empty video url", Toast.LENGTH_SHORT).show();
        } else {
            binding.loading.setVisibility(View.VISIBLE);
            ShortsFragment shortsFragment = this.shortsFragment;
            FileCache proxyServer = shortsFragment.fileCache;
            String url;

            // isCached decides between the proxy URL and the original URL, and the chosen URL is
            // logged before it is used.
            if (proxyServer.isCached(item.getVideoUrl())) {
                url = shortsFragment.fileCache.getProxyUrl(item.getVideoUrl());
            } else {
                url = item.getVideoUrl();
            }

            Logger2.log("Shorts Cache - " + url);

            binding.videoView.setVideoPath(url);
            binding.videoView.setOnPreparedListener(new VideoPreparedListener(binding));
            // ReplayCompletionListener.INSTANCE is one shared object, so the same listener serves
            // every holder.
            binding.videoView.setOnCompletionListener(ReplayCompletionListener.INSTANCE);
        }
    }

    @Override
    public int getItemCount() {
        return this.shorts.size();
    }

    public final class ShortViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final NoNetworkBinding binding;

        public ShortViewHolder(View view) {
            super(view);
            // Binds the required child views; reports the first one that is missing
            int missingId = R.id.loading;
            ProgressBar loading = (ProgressBar) ViewFinder.findChild(view, R.id.loading);
            if (loading != null) {
                missingId = R.id.thumbnail;
                ImageView thumbnail = (ImageView) ViewFinder.findChild(view, R.id.thumbnail);
                if (thumbnail != null) {
                    missingId = R.id.video_view;
                    VideoView videoView = (VideoView) ViewFinder.findChild(view, R.id.video_view);
                    if (videoView != null) {
                        // The root must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        this.binding = new NoNetworkBinding((RelativeLayout) view, loading, thumbnail, videoView, 25);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
