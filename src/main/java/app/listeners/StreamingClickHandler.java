/*
 * Handles taps on the streaming video screen, with one behaviour per action code. The codes cover
 * fetching the video's quiz, marking it completed, picking a file after a storage permission
 * check, opening the video in a web player, showing the quality sheet and the quality list, hiding
 * the player, choosing or leaving fullscreen, and forwarding a click to the thumbnail. Any other
 * code dismisses the popup dialog. Codes 4 and 8 chain: the sheet built by code 4 gives its
 * quality row a handler with code 8.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.PlayerSettingsAdapter;
import app.util.AppUtils;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.google.android.exoplayer2.BasePlayer;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

import androidx.core.content.ContextCompat;
import app.logging.Logger2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public final class StreamingClickHandler implements View.OnClickListener {
    // Selects which click behaviour this instance performs.
    public final int action;
    public final StreamingActivity activity;

    public StreamingClickHandler(StreamingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                StreamingActivity activity = this.activity;
                activity.quizPresenter.fetchQuizByTitleId(activity, activity.videoModel.getQuizTitleId());
                return;
            }
            case 1: {
                StreamingActivity activity = this.activity;
                // The activity's markAsCompleted value is passed along, and the title view is
                // hidden right after the call whatever its outcome.
                AppUtils.markVideoPlayed(activity.videoModel, activity, activity.markAsCompleted);
                activity.binding.titleView.setVisibility(View.GONE);
                Toast.makeText(activity, "Mark as Completed Done", Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                StreamingActivity activity = this.activity;
                // storageRequestType is set before any branch, so the value is in place whether
                // the picker opens now or after the permission result.
                activity.storageRequestType = "2";
                // From API 33 on, READ_EXTERNAL_STORAGE is not checked and the picker opens
                // directly.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.pickFile();
                } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    activity.pickFile();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        "android.permission.READ_EXTERNAL_STORAGE")) {
                    // When a rationale is due, a toast explains it before the permission is
                    // requested.
                    Toast.makeText(activity, activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    // Both branches request with code 10011, so the permission result reaches the
                    // activity under that code.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                            10011);
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                            10011);
                }
                return;
            }
            case 3: {
                StreamingActivity activity = this.activity;
                // Local playback is stopped before the web player takes over the video.
                if (((BasePlayer) activity.exoPlayer).isPlaying()) {
                    activity.exoPlayer.stop();
                }
                String webUrl;
                // DRM videos get a DRM player page URL built from the selected quality's secured
                // path and the video key, both URL-encoded. Other videos get an embed page URL
                // that wraps the current URL.
                if (activity.isDrmEnabled) {
                    if (activity.selectedQuality != null) {
                        Logger2.log("Model : %s", activity.videoModel.toString());
                        Logger2.log("qualityModel : %s", activity.selectedQuality.toString());
                        try {
                            webUrl = "https://drm-player.player.example/drm-player?src="
                                    + URLEncoder.encode(activity.selectedQuality.getPathSecured(), "UTF-8") + "&video_key="
                                    + URLEncoder.encode(activity.videoModel.getVideoKeySecured(), "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            Logger2.log("UnsupportedEncodingException : %s", e.toString());
                            webUrl = "";
                        }
                    } else {
                        // Without a selected quality, webUrl stays empty, yet it is still stored
                        // on the model and WebViewPlayerActivity still opens.
                        Toast.makeText(activity, "Quality is empty", Toast.LENGTH_SHORT).show();
                        webUrl = "";
                    }
                } else {
                    webUrl = new StringBuilder("https://cms.streamos.co/embed?url=")
                            .append(Uri.encode(activity.videoModel.getCurrentUrl())).toString();
                }
                Logger2.log("webUrl : %s", webUrl);
                // The web player's intent carries only a flag. The video model, with its embed
                // URL, is serialized to JSON and saved through saveSelectedRecord before the
                // activity starts.
                activity.videoModel.setEmbedUrl(webUrl);
                AppUtils.saveSelectedRecord(activity, new Gson().toJson(activity.videoModel));
                Intent intent = new Intent(activity, WebViewPlayerActivity.class);
                intent.putExtra("hide_download_buttons", true);
                activity.startActivity(intent);
                return;
            }
            case 4: {
                StreamingActivity activity = this.activity;
                activity.qualitySheet.title.setText(activity.qualityTitle);
                // The quality row shows only when qualities exist. Its label is the entry of
                // qualityLabels at the tab layout's selected index, so that index must be within
                // the list.
                if (!AppUtils.isNullOrEmptyList(activity.availableQualities)) {
                    activity.qualitySheet.qualityRow.setVisibility(View.VISIBLE);
                    List<String> qualityLabels = activity.qualityLabels;
                    if (qualityLabels != null) {
                        activity.qualitySheet.selectedText
                                .setText(qualityLabels.get(activity.binding.tabLayout.getSelectedIndex()));
                    }
                } else {
                    activity.qualitySheet.qualityRow.setVisibility(View.GONE);
                }
                // The quality row gets this handler with code 8, which opens the quality list.
                activity.qualitySheet.qualityRow.setOnClickListener(new StreamingClickHandler(activity, 8));
                activity.qualitySheet.playButton.setOnClickListener(new StreamingClickListener(activity, 7));
                activity.qualityDialog.show();
                return;
            }
            case 5: {
                StreamingActivity activity = this.activity;
                // Code 5 shows the start button in place of the player view.
                activity.binding.startButton.setVisibility(View.VISIBLE);
                activity.binding.playerView.setVisibility(View.GONE);
                return;
            }
            case 6: {
                StreamingActivity activity = this.activity;
                // When landscape is allowed, a dialog lets the user choose portrait or landscape,
                // and each choice's handler also receives the close button. Otherwise fullscreen
                // starts directly.
                if (activity.isFullscreen) {
                    activity.exitFullscreen();
                } else if (activity.isLandscapeAllowed) {
                    Dialog dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.select_fullscreen_view);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    View portraitButton = (Button) dialog.findViewById(R.id.potrait);
                    View landscapeButton = (Button) dialog.findViewById(R.id.landscape);
                    View closeButton = (ImageView) dialog.findViewById(R.id.close);
                    portraitButton.setOnClickListener(new ClickDispatcher(activity, closeButton, 9));
                    landscapeButton.setOnClickListener(new ActivityViewClickHandler(activity, closeButton, 13));
                    closeButton.setOnClickListener(new DialogDismissClickListener(dialog, 2));
                    dialog.show();
                } else {
                    activity.enterFullscreen();
                }
                return;
            }
            case 7: {
                // Code 7 performs a click on the thumbnail view, so its own listener runs as if
                // the user had tapped it.
                this.activity.binding.thumbView.performClick();
                return;
            }
            case 8: {
                StreamingActivity activity = this.activity;
                // The quality sheet is dismissed first. When qualityLabels is null, no list dialog
                // is shown at all.
                activity.qualityDialog.dismiss();
                List<String> qualityLabels = activity.qualityLabels;
                if (qualityLabels != null) {
                    activity.qualityListBinding.selectedText
                            .setText(qualityLabels.get(activity.binding.tabLayout.getSelectedIndex()));
                    PlayerSettingsAdapter adapter = new PlayerSettingsAdapter(activity.qualityLabels, -1, false, activity);
                    activity.qualityListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    activity.qualityListBinding.recyclerView.setAdapter(adapter);
                    activity.qualityListDialog.show();
                }
                return;
            }
            default:
                // Code 9 and any higher code dismiss the popup dialog.
                this.activity.popupDialog.dismiss();
                return;
        }
    }
}
