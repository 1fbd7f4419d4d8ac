/*
 * Handles taps on the ExoActivity player screen. Action 0 toggles fullscreen: when already
 * fullscreen it calls the activity's exitFullscreen. Otherwise it shows the fullscreen button,
 * hides the title bar and the system UI, forces sensor landscape and stretches the player view.
 * Any other code closes the menu dialog and opens the playback speed sheet.
 */
package app.listeners;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.PlayerSettingsAdapter;
import app.util.AppUtils;

import com.tornevo.core.activity.ExoActivity;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class ExoClickHandler implements View.OnClickListener {
    // Selects which click behaviour this instance performs.
    public final int action;
    public final ExoActivity activity;

    public ExoClickHandler(ExoActivity exoActivity, int action) {
        this.action = action;
        this.activity = exoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ExoActivity activity = this.activity;
                if (activity.isFullscreen) {
                    activity.exitFullscreen();
                } else {
                    // isFullscreen is set last, after the layout change, and it is the flag the
                    // next tap checks to choose between entering and leaving fullscreen.
                    activity.fullscreenRequested = true;
                    activity.binding.fullscreenButton.setVisibility(View.VISIBLE);
                    activity.fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(activity, 2131231084));
                    activity.getWindow().getDecorView().setSystemUiVisibility(4102);
                    if (activity.getTitleBar() != null) {
                        activity.getTitleBar().hide();
                    }
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    // Phones take their landscape resize mode from AppUtils, while tablets use a
                    // fixed mode.
                    if (!AppUtils.isTablet(activity)) {
                        activity.binding.playerView.setResizeMode(AppUtils.getLandscapeResizeMode());
                    } else {
                        activity.binding.playerView.setResizeMode(1);
                    }
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) (activity.binding.playerView)
                            .getLayoutParams();
                    // -1 is the platform's MATCH_PARENT, so the player fills its parent in both
                    // directions.
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    activity.binding.playerView.setLayoutParams(layoutParams);
                    activity.isFullscreen = true;
                }
                return;
            }
            default: {
                ExoActivity activity = this.activity;
                activity.menuDialog.dismiss();
                List<String> speeds = AppUtils.getPlaybackSpeedsFull();
                List<String> allSpeeds = AppUtils.getPlaybackSpeedsFull();
                String currentSpeed = activity.currentSpeed;
                // indexOf returns -1 when the current speed string is not in the list, and the
                // adapter then receives -1 as its selected position.
                int selectedIndex = ((ArrayList) allSpeeds).indexOf(currentSpeed);
                PlayerSettingsAdapter adapter = new PlayerSettingsAdapter(speeds, selectedIndex, true, activity);
                activity.speedSheet.speedList.setLayoutManager(new LinearLayoutManager(activity));
                activity.speedSheet.speedList.setAdapter(adapter);
                activity.speedDialog.show();
                return;
            }
        }
    }
}
