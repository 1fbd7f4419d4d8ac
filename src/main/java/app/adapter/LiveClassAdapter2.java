/*
 * RecyclerView adapter for a horizontal row of live class videos backed by a list of
 * NavigationLiveClassDataModel. Each card loads a thumbnail with Glide and sets the title as its
 * label. A tap on the card or its button goes to a click dispatcher built with this adapter and
 * the model. open starts YoutubePlayer2Activity with the video's id and title as extras. The
 * MainActivity given to the constructor is used for image loading and to start the player.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.ui.binding.CardGridBinding;
import app.logging.Logger2;
import app.util.AppUtils;
import app.view.ViewFinder;

public final class LiveClassAdapter2 extends RecyclerView.Adapter {

    /**
     * Used as given, with no copy; getItemCount and binding read it directly.
     */
    public List<NavigationLiveClassDataModel> videos;
    public MainActivity activity;
    /**
     * The card is passed to the superclass as the item view, so the whole card is the RecyclerView
     * row.
     */
    public final class LiveClassViewHolder extends RecyclerView.ViewHolder {
        public CardGridBinding binding;

        public LiveClassViewHolder(CardGridBinding cardGridBinding) {
            super(cardGridBinding.cardOne);
            this.binding = cardGridBinding;
        }
    }


    public LiveClassAdapter2(List<NavigationLiveClassDataModel> list, MainActivity activity) {
        this.videos = list;
        this.activity = activity;
    }

    /**
     * Puts the model's video id under "videoId" and its title under "title", then starts the
     * player from the stored activity.
     */
    public final void open(NavigationLiveClassDataModel navigationLiveClassDataModel) {
        Intent intent = new Intent(this.activity, YoutubePlayer2Activity.class);
        Logger2.log(navigationLiveClassDataModel.toString());
        intent.putExtra("videoId", navigationLiveClassDataModel.getVideoId());
        intent.putExtra("title", navigationLiveClassDataModel.getTitle());
        this.activity.startActivity(intent);
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder dstViewHolderRaw, int srcDataIndex) {
        // Every holder is a LiveClassViewHolder, since onCreateViewHolder builds nothing else.
        LiveClassViewHolder dstViewHolder = (LiveClassViewHolder) dstViewHolderRaw;
        NavigationLiveClassDataModel navigationLiveClassDataModel = this.videos.get(srcDataIndex);
        Logger2.log(navigationLiveClassDataModel.getVideoId());
        // Full links have a fixed 24-character prefix that is cut off before building the thumbnail URL
        if (navigationLiveClassDataModel.getVideoId().startsWith("https://")) {
            // A full link has its first 24 characters removed before the thumbnail URL is built.
            // The mq thumbnail is requested first, the hq one is the error fallback, and both
            // results go to Glide's disk cache.
            Glide.with(this.activity)
                    .load(AppUtils.getYoutubeThumbnailMq(navigationLiveClassDataModel.getVideoId().substring(24)))
                    .error(Glide.with(this.activity).load(AppUtils.getYoutubeThumbnailHq(navigationLiveClassDataModel.getVideoId().substring(24))))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(dstViewHolder.binding.image);
        } else{
            // A bare id is passed to the thumbnail helpers unchanged.
            Glide.with(this.activity)
                    .load(AppUtils.getYoutubeThumbnailMq(navigationLiveClassDataModel.getVideoId()))
                    .error(Glide.with(this.activity).load(AppUtils.getYoutubeThumbnailHq(navigationLiveClassDataModel.getVideoId())))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(dstViewHolder.binding.image);

        }
        dstViewHolder.binding.label.setSelected(true);
        // The label shows the model's title.
        dstViewHolder.binding.label.setText(navigationLiveClassDataModel.getTitle());
        // The card and the button get separate dispatcher classes, created with the constants 5
        // and 4.
        dstViewHolder.binding.cardTwo.setOnClickListener(new ClickDispatcher(this, navigationLiveClassDataModel, 5));
        dstViewHolder.binding.button.setOnClickListener(new ClickDispatcher2(this, navigationLiveClassDataModel, 4));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The item layout is inflated without attaching it to the parent; RecyclerView adds it
        // itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_home_featured_video_item, parent, false);
        // The layout's root must be a CardView, and the same card is passed to the binding twice.
        CardView card = (CardView) inflate;
        // i2 tracks the id being looked up, so a failure reports thumbnail, title or viewButton.
        int i2 = R.id.thumbnail;
        ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.thumbnail);
        if (imageView != null) {
            i2 = com.razorpay.R.id.title;
            TextView textView = (TextView) ViewFinder.find(inflate, com.razorpay.R.id.title);
            if (textView != null) {
                i2 = R.id.viewButton;
                Button button = (Button) ViewFinder.find(inflate, R.id.viewButton);
                if (button != null) {
                    return new LiveClassViewHolder(new CardGridBinding(card, card, imageView, textView, button, 1));
                }
            }
        }
        // Reached only when one of the three views is missing; its resource name goes into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
