/*
 * Holds the views of one video screen: a PlayerView inside a FrameLayout, a WebView, two
 * RecyclerViews, many TextView labels and a nested NoNetworkBinding. Unlike the other bindings
 * beside it, it has a single layout, no variant field and a concrete type for every field. The
 * constructor assigns each argument to exactly one field, and all fields are final.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import app.ui.binding.NoNetworkBinding;

public final class VideoPlayerBinding2 {
    /**
     * A nested binding rather than a View, received in the argument list right after the
     * FrameLayout.
     */
    public final NoNetworkBinding adBinding;
    public final TextView authorView;
    public final LinearLayout bodyLayout;
    public final LinearLayout bottomLayout;
    public final LinearLayout commentLayout;
    public final RecyclerView commentList;
    /**
     * Passed after the thumbnail ImageView; the root passed first goes to rootLayout, not here.
     */
    public final ConstraintLayout contentRoot;
    public final LinearLayout controlsLayout;
    public final TextView dateView;
    public final TextView descriptionView;
    public final TextView durationView;
    public final LinearLayout footerLayout;
    public final ImageButton fullscreenButton;
    public final TextView headlineView;
    public final TextView hintView;
    public final LinearLayout infoLayout;
    public final TextView likesView;
    public final ImageView logoView;
    public final TextView noteView;
    public final RelativeLayout overlayLayout;
    public final FrameLayout playerContainer;
    public final PlayerView playerView;
    public final LinearLayout playlistLayout;
    public final RecyclerView relatedList;
    public final LinearLayout replyLayout;
    public final LinearLayout rootLayout;
    public final LinearLayout shareLayout;
    public final LinearLayout sideLayout;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView tagView;
    public final ImageView thumbView;
    public final TextView timeView;
    public final TextView titleView;
    public final RelativeLayout toolbarLayout;
    public final TextView viewsView;
    public final WebView webView;

    /**
     * Fields are declared alphabetically but filled in argument order, so the argument order is
     * what a caller must follow; fourteen TextView and eleven LinearLayout arguments share types,
     * so a swap among them compiles without error.
     */
    public VideoPlayerBinding2(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, LinearLayout linearLayout3, TextView textView2, WebView webView, TextView textView3, TextView textView4, LinearLayout linearLayout4, RecyclerView recyclerView, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, LinearLayout linearLayout5, FrameLayout frameLayout, NoNetworkBinding noNetworkBinding, TextView textView10, TextView textView11, RecyclerView recyclerView2, LinearLayout linearLayout6, ImageButton imageButton, RelativeLayout relativeLayout, PlayerView playerView, TextView textView12, ImageView imageView, ConstraintLayout constraintLayout, LinearLayout linearLayout7, LinearLayout linearLayout8, TextView textView13, LinearLayout linearLayout9, LinearLayout linearLayout10, TextView textView14, ImageView imageView2, LinearLayout linearLayout11, RelativeLayout relativeLayout2) {
        // The first argument is the root LinearLayout.
        this.rootLayout = linearLayout;
        this.bodyLayout = linearLayout2;
        this.titleView = textView;
        this.infoLayout = linearLayout3;
        this.descriptionView = textView2;
        this.webView = webView;
        this.timeView = textView3;
        this.durationView = textView4;
        this.commentLayout = linearLayout4;
        this.commentList = recyclerView;
        this.authorView = textView5;
        this.likesView = textView6;
        this.viewsView = textView7;
        this.dateView = textView8;
        this.tagView = textView9;
        this.playlistLayout = linearLayout5;
        this.playerContainer = frameLayout;
        this.adBinding = noNetworkBinding;
        this.headlineView = textView10;
        this.subtitleView = textView11;
        this.relatedList = recyclerView2;
        this.controlsLayout = linearLayout6;
        // The ImageButton is the only button argument, placed between the controls LinearLayout
        // and the overlay RelativeLayout.
        this.fullscreenButton = imageButton;
        this.overlayLayout = relativeLayout;
        this.playerView = playerView;
        this.statusView = textView12;
        this.thumbView = imageView;
        this.contentRoot = constraintLayout;
        this.replyLayout = linearLayout7;
        this.shareLayout = linearLayout8;
        this.noteView = textView13;
        this.sideLayout = linearLayout9;
        this.bottomLayout = linearLayout10;
        this.hintView = textView14;
        this.logoView = imageView2;
        this.footerLayout = linearLayout11;
        // The last argument, a RelativeLayout, fills toolbarLayout; the other RelativeLayout,
        // overlayLayout, comes just before the PlayerView.
        this.toolbarLayout = relativeLayout2;
    }
}
