/*
 * Shows the streaming player's overlay whenever the player controls become visible. A visibility
 * of 0 equals View.VISIBLE, and hiding the controls does nothing here.
 */
package app.listeners;

import com.tornevo.core.activity.StreamingActivity;
import com.google.android.exoplayer2.ui.PlayerControlView;

import java.util.Objects;

public final class StreamingVisibilityListener implements PlayerControlView.VisibilityListener {
    public final StreamingActivity activity;

    public StreamingVisibilityListener(StreamingActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener
    public final void onVisibilityChange(int visibility) {
        StreamingActivity streamingActivity = this.activity;
        // Fails right away if the listener was built with a null activity.
        Objects.requireNonNull(streamingActivity);
        if (visibility == 0) {
            streamingActivity.binding.playerOverlay.show();
        }
    }
}
