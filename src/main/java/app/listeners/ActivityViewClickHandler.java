/*
 * A click handler that switches the streaming activity's player to full-screen landscape. It
 * changes the activity's fields, window and player layout directly, then clicks the given close
 * view.
 */
package app.listeners;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import com.tornevo.core.activity.StreamingActivity;
import com.lets.learn.ajay.sir.R;

import app.prinovex.AppConfig;

/**
 * Landscape button of the full-screen choice on the streaming player, the counterpart of the
 * portrait handler: turns the player to landscape, hides the system bars and the action bar, then
 * closes the choice dialog through its close view.
 */
public final class ActivityViewClickHandler implements View.OnClickListener {
    public final StreamingActivity activity;
    public final View close;
    /**
     * Stored with the handler but not read in onClick.
     */
    public final int mode;

    public ActivityViewClickHandler(StreamingActivity activity, View close, int mode) {
        this.activity = activity;
        this.close = close;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        StreamingActivity streamingActivity = this.activity;
        // Cleared before the window changes, so code that checks isPortrait during the rotation
        // already sees landscape.
        streamingActivity.isPortrait = false;
        // When zoom is on, the zoom layout's scale goes back to 1, so landscape starts unzoomed.
        if (AppConfig.isZoomEnabled()) {
            streamingActivity.binding.playerView.findViewById(R.id.zoom_layout).setScaleX(1.0f);
            streamingActivity.binding.playerView.findViewById(R.id.zoom_layout).setScaleY(1.0f);
        }
        // The player controls may have been hidden, so they are shown again in landscape.
        streamingActivity.controlsLayout.setVisibility(View.VISIBLE);
        // Either landscape direction, following the sensor.
        streamingActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        // 4102: immersive sticky, full screen and hidden navigation.
        streamingActivity.getWindow().getDecorView().setSystemUiVisibility(4102);
        // The activity may have no support action bar, so hide() is called only when one exists.
        if (streamingActivity.getSupportActionBar() != null) {
            streamingActivity.getSupportActionBar().hide();
        }
        streamingActivity.binding.playerView.setResizeMode(3);
        // The container's existing layout params are changed to fill both dimensions and set
        // again, so the layout picks up the new size.
        ViewGroup.LayoutParams videoParams = streamingActivity.binding.playerContainer.getLayoutParams();
        videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        videoParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        streamingActivity.binding.playerContainer.setLayoutParams(videoParams);
        // The extra controls are removed from the layout entirely (GONE), so they take no room in
        // full screen.
        streamingActivity.binding.extraControls.setVisibility(View.GONE);
        streamingActivity.isPlayerExpanded = true;
        // Runs the close view's own click listener to dismiss the choice. This comes last, so
        // every player change is in place before the dialog goes away.
        this.close.callOnClick();
    }
}
