/*
 * Shows live class cards, each with a title and a video thumbnail fetched with Glide, plus click
 * listeners on the play button and the card. onCreateViewHolder inflates
 * fitapp_featured_video_item, checks six child views by id and builds a VariantItemBinding. The
 * holder then sets the card width from the Activity's display metrics while fullWidthCards is set.
 * The constructor sets that flag to true and keeps an Intent aimed at YoutubePlayer2Activity in
 * playerIntent.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiActionClickListener;
import app.listeners.ViewClickHandler;
import app.ui.binding.VariantItemBinding;
import app.util.AppUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;
import app.view.ViewFinder;

import java.util.List;

public final class NavigationLiveClassAdapter extends RecyclerView.Adapter {
    /**
     * Supplies the display metrics for card sizing and the Glide context for thumbnails.
     */
    public Activity activity;
    public boolean fullWidthCards;
    public List<NavigationLiveClassDataModel> liveClasses;
    /**
     * Built once in the constructor from the application context; nothing in this adapter starts
     * it.
     */
    public Intent playerIntent;

    public final class LiveClassViewHolder extends RecyclerView.ViewHolder {
        public VariantItemBinding binding;

        public LiveClassViewHolder(VariantItemBinding variantItemBinding) {
            super(variantItemBinding.getCardView());
            this.binding = variantItemBinding;
            // Reads the adapter's flag when the holder is created. The constructor sets it to
            // true, so unless a caller clears it first, each new holder is resized.
            if (NavigationLiveClassAdapter.this.fullWidthCards) {
                // each card is sized to the screen width divided by 1.45
                DisplayMetrics displayMetrics = new DisplayMetrics();
                NavigationLiveClassAdapter.this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                double screenWidth = (double) displayMetrics.widthPixels;
                // The params are cast to FrameLayout.LayoutParams, so itemRight must sit inside a
                // FrameLayout or this cast throws ClassCastException.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((LinearLayout) variantItemBinding.itemRight).getLayoutParams();
                // Example: a display 1080 pixels wide gives 1080 / 1.45 ≈ 744.8, which the int
                // cast truncates to 744 pixels.
                layoutParams.width = (int) (screenWidth / 1.45d);
                ((LinearLayout) variantItemBinding.itemRight).setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * The raw list is stored as given. activity must be non-null, because its application context
     * is used right away for the Intent.
     */
    public NavigationLiveClassAdapter(List list, Activity activity) {
        this.liveClasses = list;
        this.activity = activity;
        this.fullWidthCards = true;
        this.playerIntent = new Intent(activity.getApplicationContext(), YoutubePlayer2Activity.class);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LiveClassViewHolder liveClassViewHolder = (LiveClassViewHolder) viewHolder;
        NavigationLiveClassDataModel navigationLiveClassDataModel = this.liveClasses.get(position);
        ((TextView) liveClassViewHolder.binding.stockPrice).setText(navigationLiveClassDataModel.getTitle());
        if (navigationLiveClassDataModel.getVideoId().startsWith("https://")) {
            // full links carry a fixed 24-character prefix before the video id
            Glide.with(this.activity).load(AppUtils.getYoutubeThumbnailMq(navigationLiveClassDataModel.getVideoId().substring(24))).error(Glide.with(this.activity).load(AppUtils.getYoutubeThumbnailHq(navigationLiveClassDataModel.getVideoId().substring(24)))).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.app_logo).into((ImageView) liveClassViewHolder.binding.imgDown);
        } else {
            // Both branches load the getYoutubeThumbnailMq URL first and fall back through error()
            // to the getYoutubeThumbnailHq URL if that load fails. They show app_logo while
            // loading and cache with DiskCacheStrategy.ALL.
            Glide.with(this.activity).load(AppUtils.getYoutubeThumbnailMq(navigationLiveClassDataModel.getVideoId())).error(Glide.with(this.activity).load(AppUtils.getYoutubeThumbnailHq(navigationLiveClassDataModel.getVideoId()))).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.app_logo).into((ImageView) liveClassViewHolder.binding.imgDown);
        }
        ((Button) liveClassViewHolder.binding.cardView).setOnClickListener(new MultiActionClickListener(this, navigationLiveClassDataModel, 27));
        ((CardView) liveClassViewHolder.binding.imgUp).setOnClickListener(new ViewClickHandler(liveClassViewHolder, 9));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fitapp_featured_video_item, viewGroup, false);
        // missingId follows the id being looked up, so the throw below names the first missing
        // view. The root is cast to CardView, so the layout root must be one.
        int missingId = R.id.card;
        CardView card = (CardView) ViewFinder.findById(view, R.id.card);
        if (card != null) {
            missingId = com.razorpay.R.id.content;
            LinearLayout contentLayout = (LinearLayout) ViewFinder.findById(view, com.razorpay.R.id.content);
            if (contentLayout != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewFinder.findById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    CardView rootCard = (CardView) view;
                    missingId = R.id.main_layout;
                    LinearLayout mainLayout = (LinearLayout) ViewFinder.findById(view, R.id.main_layout);
                    if (mainLayout != null) {
                        missingId = R.id.name;
                        TextView nameView = (TextView) ViewFinder.findById(view, R.id.name);
                        if (nameView != null) {
                            missingId = R.id.play;
                            Button playButton = (Button) ViewFinder.findById(view, R.id.play);
                            if (playButton != null) {
                                // rootCard fills two slots of VariantItemBinding, and the holder
                                // takes getCardView() as its item view.
                                VariantItemBinding binding = new VariantItemBinding(rootCard, card, contentLayout, imageView, rootCard, mainLayout, nameView, playButton);
                                return new LiveClassViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemCount() {
        return this.liveClasses.size();
    }
}
