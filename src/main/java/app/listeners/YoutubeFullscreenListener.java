/*
 * Switches YoutubePlayer2Activity in and out of fullscreen when the YouTube player asks. Entering
 * hides the player view, footer, title and list, shows the gridView container with the player's
 * fullscreen view inside it, hides the system bars and action bar, and locks landscape. Exiting
 * reverses each of those steps and locks portrait. isFullscreen is updated first in both
 * directions, and the binding must be initialized, since each of the six accesses re-reads it and
 * throws UninitializedPropertyAccessException if it is null.
 */
package app.listeners;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.appcompat.app.ActionBar;
import app.ui.binding.HomeBinding3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;

public final class YoutubeFullscreenListener implements FullscreenListener {
    public final YoutubePlayer2Activity activity;

    @Override
    public final void onEnterFullscreen(View view, Function0<Unit> callback) {
        // A null fullscreenView fails here, before any state changes.
        Intrinsics.checkNotNullParameter(view, "fullscreenView");
        YoutubePlayer2Activity youtubePlayer2Activity = this.activity;
        // Set before the views change, so isFullscreen is already true even if a later binding
        // check throws.
        youtubePlayer2Activity.isFullscreen = true;
        HomeBinding3 homeBinding3 = youtubePlayer2Activity.binding;
        if (homeBinding3 != null) {
            ((YouTubePlayerView) homeBinding3.bottomLayout).setVisibility(View.GONE);
            HomeBinding3 homeBinding32 = this.activity.binding;
            if (homeBinding32 != null) {
                ((TextView) homeBinding32.footerView).setVisibility(View.GONE);
                HomeBinding3 homeBinding33 = this.activity.binding;
                if (homeBinding33 != null) {
                    homeBinding33.titleView.setVisibility(View.GONE);
                    HomeBinding3 homeBinding34 = this.activity.binding;
                    if (homeBinding34 != null) {
                        ((RecyclerView) homeBinding34.listView).setVisibility(View.GONE);
                        HomeBinding3 homeBinding35 = this.activity.binding;
                        if (homeBinding35 != null) {
                            ((FrameLayout) homeBinding35.gridView).setVisibility(View.VISIBLE);
                            HomeBinding3 homeBinding36 = this.activity.binding;
                            if (homeBinding36 != null) {
                                ((FrameLayout) homeBinding36.gridView).addView(view);
                                // 4102 is SYSTEM_UI_FLAG_IMMERSIVE_STICKY (4096) plus
                                // HIDE_NAVIGATION (2) plus FULLSCREEN (4): the status and
                                // navigation bars hide and reappear only briefly after a swipe.
                                this.activity.getWindow().getDecorView().setSystemUiVisibility(4102);
                                // The action bar is hidden only if the activity has one, and the
                                // null check keeps checkNotNull from throwing.
                                if (this.activity.getSupportActionBar() != null) {
                                    ActionBar actionBar = this.activity.getSupportActionBar();
                                    Intrinsics.checkNotNull(actionBar);
                                    actionBar.hide();
                                }
                                // Sensor landscape lets the device turn between both landscape
                                // orientations.
                                this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            // Never reached, because the line above always throws; the same holds
                            // for every throw null in both methods.
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onExitFullscreen() {
        YoutubePlayer2Activity youtubePlayer2Activity = this.activity;
        // Cleared before the views change, mirroring onEnterFullscreen.
        youtubePlayer2Activity.isFullscreen = false;
        HomeBinding3 homeBinding3 = youtubePlayer2Activity.binding;
        if (homeBinding3 != null) {
            ((YouTubePlayerView) homeBinding3.bottomLayout).setVisibility(View.VISIBLE);
            HomeBinding3 homeBinding32 = this.activity.binding;
            if (homeBinding32 != null) {
                ((TextView) homeBinding32.footerView).setVisibility(View.VISIBLE);
                HomeBinding3 homeBinding33 = this.activity.binding;
                if (homeBinding33 != null) {
                    homeBinding33.titleView.setVisibility(View.VISIBLE);
                    HomeBinding3 homeBinding34 = this.activity.binding;
                    if (homeBinding34 != null) {
                        ((RecyclerView) homeBinding34.listView).setVisibility(View.VISIBLE);
                        HomeBinding3 homeBinding35 = this.activity.binding;
                        if (homeBinding35 != null) {
                            ((FrameLayout) homeBinding35.gridView).setVisibility(View.GONE);
                            HomeBinding3 homeBinding36 = this.activity.binding;
                            if (homeBinding36 != null) {
                                ((FrameLayout) homeBinding36.gridView).removeAllViews();
                                // A value of 0 restores the normal system bars.
                                this.activity.getWindow().getDecorView().setSystemUiVisibility(0);
                                if (this.activity.getSupportActionBar() != null) {
                                    ActionBar actionBar = this.activity.getSupportActionBar();
                                    Intrinsics.checkNotNull(actionBar);
                                    actionBar.show();
                                }
                                // Portrait is locked rather than handed back to the sensor, so the
                                // activity stays portrait after any fullscreen session.
                                this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public YoutubeFullscreenListener(YoutubePlayer2Activity youtubePlayer2Activity) {
        this.activity = youtubePlayer2Activity;
    }
}
