/*
 * Reacts to picks in the live player's material spinners, chosen by kind. Kind 0 sets the player's
 * playback speed from the picked entry. Any other kind switches the stream quality, using the
 * default quality for index 0.
 */
package app.listeners;

import com.tornevo.core.activity.ExoLiveActivity;
import com.google.android.exoplayer2.PlaybackParameters;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Objects;

public final class SpinnerItemSelectListener implements MaterialSpinner.OnItemSelectedListener {
    public final ExoLiveActivity activity;
    public final int kind;

    public SpinnerItemSelectListener(ExoLiveActivity exoLiveActivity, int i) {
        this.kind = i;
        this.activity = exoLiveActivity;
    }

    @Override // com.jaredrummler.materialspinner.MaterialSpinner.OnItemSelectedListener
    public final void onItemSelected(MaterialSpinner materialSpinner, int i, long j, Object obj) {
        switch (this.kind) {
            case 0: {
                ExoLiveActivity activity = this.activity;
                String speed = (String) obj;
                Objects.requireNonNull(activity);
                // Speed entries look like "1.5x"
                PlaybackParameters parameters = new PlaybackParameters(Float.parseFloat(activity.playbackSpeeds.get(i)
                        .split("x")[0]));
                // The entry at index i is used, not the passed object: "0.75x" gives a speed of
                // 0.75. Only the speed is given to the constructor.
                activity.player.setPlaybackParameters(parameters);
                String selectedSpeed = activity.playbackSpeeds.get(i);
                return;
            }
            default: {
                ExoLiveActivity activity = this.activity;
                // Index 0 maps to defaultQuality; every other index is resolved through
                // getQuality.
                if (i == 0) {
                    activity.switchQuality(activity.defaultQuality);
                } else {
                    activity.switchQuality(activity.getQuality(i));
                }
                return;
            }
        }
    }
}
