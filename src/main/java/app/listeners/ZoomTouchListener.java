/*
 * Passes every touch on the view to a ScaleGestureDetector for pinch zoom, and makes the player's
 * zoom_container visible on each touch.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.tornevo.core.activity.ExoActivity;
import com.lets.learn.ajay.sir.R;

public final class ZoomTouchListener implements View.OnTouchListener {
    public final ExoActivity activity;
    public final ScaleGestureDetector scaleDetector;

    public ZoomTouchListener(ExoActivity exoActivity, ScaleGestureDetector scaleGestureDetector) {
        this.activity = exoActivity;
        this.scaleDetector = scaleGestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ExoActivity activity = this.activity;
        // The event reaches the detector first, so its scale callbacks run before the container is
        // shown.
        this.scaleDetector.onTouchEvent(motionEvent);
        activity.binding.playerView.findViewById(R.id.zoom_container).setVisibility(View.VISIBLE);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // receives it.
        return false;
    }
}
