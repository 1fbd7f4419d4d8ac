/*
 * Shows or hides the overlay of CourseDetailFragment3 according to YouTube player events: it
 * becomes visible on pause or stop and is removed while playing. Buffering and seeking leave the
 * overlay as it is. The fragment's binding must be set before the first event arrives, otherwise
 * the Kotlin Intrinsics helper throws.
 */
package app.ui;

import android.view.View;
import app.ui.binding.FragmentCourseDetailBinding;
import com.google.android.youtube.player.YouTubePlayer;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlaybackListener implements YouTubePlayer.PlaybackEventListener {
    public final CourseDetailFragment3 fragment;

    public VideoPlaybackListener(CourseDetailFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPaused() {
        CourseDetailFragment3 courseFragment = this.fragment;
        FragmentCourseDetailBinding binding = courseFragment.binding;
        if (binding != null) {
            // Pause and stop both show the overlay, so it covers the player whenever playback is
            // not running.
            binding.overlayView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onStopped() {
        CourseDetailFragment3 courseFragment = this.fragment;
        FragmentCourseDetailBinding binding = courseFragment.binding;
        if (binding != null) {
            binding.overlayView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onBuffering(boolean isBuffering) {
    }

    @Override
    public final void onPlaying() {
        CourseDetailFragment3 courseFragment = this.fragment;
        FragmentCourseDetailBinding binding = courseFragment.binding;
        if (binding != null) {
            // Hiding the overlay as soon as playback starts keeps it from covering the video.
            binding.overlayView.setVisibility(View.GONE);
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onSeekTo(int newPositionMillis) {
    }

}
