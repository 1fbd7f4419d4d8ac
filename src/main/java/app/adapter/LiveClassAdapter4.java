/*
 * Lists live or recorded video classes, one row per NavigationLiveClassDataModel.
 * onCreateViewHolder inflates item_live_classes_row, checks that five child views exist, and wraps
 * them in a PdfOverlayBinding held by LiveClassViewHolder. onBindViewHolder then sets the title, a
 * thumbnail derived from the video id, an alternating row colour, a live badge and a click handler
 * for the watch button. The activity given to the constructor serves as the Glide and resource
 * context at bind time, so fragment.getResources() needs it to be non-null by then.
 */
package app.adapter;

import android.content.Context;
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

import app.listeners.AdapterClickListener;
import app.ui.binding.PdfOverlayBinding;
import app.util.AppUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.core.content.ContextCompat;
import app.view.ViewFinder;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public final class LiveClassAdapter4 extends RecyclerView.Adapter {

    public List<NavigationLiveClassDataModel> videos;
    public FragmentActivity fragment;
    public Intent intent;


    /**
     * The raw list is cast element by element to NavigationLiveClassDataModel when each row is
     * bound. With a null activity, no player Intent is prepared.
     */
    public LiveClassAdapter4(List courses, FragmentActivity fragment) {
        this.videos = courses;
        this.fragment = fragment;
        if (fragment != null) {
            fragment.getApplicationContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
            intent = new Intent(fragment.getApplicationContext(), YoutubePlayer2Activity.class);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_live_classes_row, parent, false);
        // missingId always names the view about to be checked. If, say, the watch button is
        // absent, the exception below names video_layout_button_watch rather than an earlier view.
        int missingId = R.id.livetag;
        GifImageView liveTag = (GifImageView) ViewFinder.findChildViewById(itemView, R.id.livetag);
        if (liveTag != null) {
            missingId = R.id.video_layout_button_watch;
            Button watchButton = (Button) ViewFinder.findChildViewById(itemView, R.id.video_layout_button_watch);
            if (watchButton != null) {
                missingId = R.id.video_layout_exam_name;
                TextView examName = (TextView) ViewFinder.findChildViewById(itemView, R.id.video_layout_exam_name);
                if (examName != null) {
                    // The row's root must itself be a LinearLayout. It is passed to the binding
                    // twice, once as the root and once as a separate field.
                    LinearLayout rootLayout = (LinearLayout) itemView;
                    missingId = R.id.video_layout_thumbnail;
                    ImageView thumbnailView = (ImageView) ViewFinder.findChildViewById(itemView, R.id.video_layout_thumbnail);
                    if (thumbnailView != null) {
                        missingId = R.id.video_layout_title;
                        TextView titleView = (TextView) ViewFinder.findChildViewById(itemView, R.id.video_layout_title);
                        if (titleView != null) {
                            PdfOverlayBinding binding = new PdfOverlayBinding(rootLayout, liveTag, watchButton, examName,
                                    rootLayout, thumbnailView, titleView);
                            return new LiveClassViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the resource name makes the missing
        // id readable in the crash.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        LiveClassViewHolder viewHolder = (LiveClassViewHolder) holder;

        NavigationLiveClassDataModel video = videos.get(position);
        ((TextView) viewHolder.binding.overlayRecycler).setText(video.getTitle());

        // Despite its name, this holds the video id or a URL to the video. Both branches try the
        // medium-quality thumbnail first, fall back to the high-quality one on error, and show
        // app_logo while loading.
        String thumbnail = video.getVideoId();
        if (thumbnail.startsWith("https://")) {
            Glide.with(fragment).load(AppUtils.getYoutubeThumbnailMq(thumbnail.substring(24))).error(Glide.with(fragment).load(AppUtils.getYoutubeThumbnailHq(thumbnail.substring(24)))).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.app_logo).into((ImageView) viewHolder.binding.commentBox);

        } else {
            Glide.with(fragment).load(AppUtils.getYoutubeThumbnailMq(thumbnail)).error(Glide.with(fragment).load(AppUtils.getYoutubeThumbnailHq(thumbnail))).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.app_logo).into((ImageView) viewHolder.binding.commentBox);

        }

        // Even positions are white and odd ones grey: position 3 gives 3 % 2 = 1, so grey. Both
        // branches set a colour, so a recycled row never keeps the wrong one.
        if (position % 2 == 0) {
            ((LinearLayout) viewHolder.binding.sendButton).setBackgroundColor(fragment.getResources().getColor(R.color.white));
        } else {
            ((LinearLayout) viewHolder.binding.sendButton).setBackgroundColor(fragment.getResources().getColor(R.color.background_list_grey));
        }

        // Only a status of exactly "1" shows the animated tag, which is the binding field named
        // rootLayout cast to GifImageView. A null status throws here.
        if (videos.get(position).getLiveStatus().equals("1")) {
            ((GifImageView) viewHolder.binding.rootLayout).setVisibility(View.VISIBLE);

        } else {
            ((GifImageView) viewHolder.binding.rootLayout).setVisibility(View.GONE);
        }

        ((Button) viewHolder.binding.editText).setOnClickListener(new AdapterClickListener(this, position, 2));
        // The play icon is fetched on every bind and set at the start side of the watch button,
        // with its intrinsic bounds.
        Drawable drawable = ContextCompat.getDrawable(fragment, R.drawable.ic_play_icon);
        ((Button) viewHolder.binding.editText).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);


    }

    @Override
    public int getItemCount() {
        return videos.size();
    }


    public final class LiveClassViewHolder extends RecyclerView.ViewHolder {

        public PdfOverlayBinding binding;

        public LiveClassViewHolder(final PdfOverlayBinding binding) {

            super(binding.getLinearLayout());
            this.binding = binding;
        }

    }
}
