/*
 * Handles taps on the newer streaming screen, with the action code given at construction choosing
 * what a click does. The codes cover closing the download dialog, restoring the header, marking
 * the video completed, a permission-gated storage action, moving playback to a web player, opening
 * one of the lecture PDFs, the teacher rating dialog, the quality picker and, by default, the
 * special course screen. The web-player path stops the local player and builds an embed URL. It
 * then saves that URL on the record and persists the whole record as JSON before starting
 * WebViewPlayerActivity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.SpecialCourseModel;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lets.learn.ajay.sir.R;

import app.adapter.PlayerSettingsAdapter;
import app.util.AppUtils;
import app.logging.Logger2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public final class StreamingOptionsClickListener implements View.OnClickListener {
    public final NewStreamingActivity activity;
    /**
     * Selects the switch branch. Codes above 7 and below 0 open the special course.
     */
    public final int action;

    public StreamingOptionsClickListener(NewStreamingActivity newStreamingActivity, int i) {
        this.action = i;
        this.activity = newStreamingActivity;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (this.action) {
            case 0:
                NewStreamingActivity newStreamingActivity = this.activity;
                // Only closes the download dialog and leaves any other screen state unchanged.
                newStreamingActivity.downloadDialog.dismiss();
                return;
            case 1:
                NewStreamingActivity newStreamingActivity2 = this.activity;
                // Shows the header again and hides the data layout, swapping which of the two
                // panels is visible.
                newStreamingActivity2.binding.headerLayout.setVisibility(View.VISIBLE);
                newStreamingActivity2.binding.data.getRelativeLayout().setVisibility(View.GONE);
                return;
            case 2:
                final NewStreamingActivity newStreamingActivity3 = this.activity;
                // The callback receives the marking result, but the cancel button is hidden and
                // the toast shown at once, without waiting for it.
                AppUtils.markVideoPlayed(newStreamingActivity3.allRecordModel, newStreamingActivity3, newStreamingActivity3.recordCallback);
                newStreamingActivity3.binding.cancelButton.setVisibility(View.GONE);
                Toast.makeText(newStreamingActivity3, "Mark as Completed Done", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                NewStreamingActivity newStreamingActivity4 = this.activity;
                // Recorded before the checks with code "2". Unlike the older streaming screen, the
                // request code comes from the activity's field rather than a fixed number.
                newStreamingActivity4.pendingStorageAction = "2";
                if (Build.VERSION.SDK_INT >= 33) {
                    // From API level 33 the legacy storage permission no longer applies to apps,
                    // so no check is made.
                    newStreamingActivity4.runStorageAction();
                } else if (ContextCompat.checkSelfPermission(newStreamingActivity4, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    newStreamingActivity4.runStorageAction();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(newStreamingActivity4, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(newStreamingActivity4, newStreamingActivity4.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions(newStreamingActivity4, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, newStreamingActivity4.storagePermissionRequestCode);
                } else {
                    ActivityCompat.requestPermissions(newStreamingActivity4, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, newStreamingActivity4.storagePermissionRequestCode);
                }
                return;
            case 4:
                NewStreamingActivity newStreamingActivity5 = this.activity;
                ExoPlayer exoPlayer = newStreamingActivity5.player;
                // Playback is stopped before the web player opens, so the two players do not play
                // at once.
                if (((BasePlayer) exoPlayer).isPlaying()) {
                    Player player = newStreamingActivity5.player;
                    player.stop();
                }
                // Protected videos go to the DRM player with the selected quality's secured path
                // and the record's secured video key as encoded query values. Without a selected
                // quality a toast is shown, but the remaining steps still run with the URL as it
                // was initialised.
                if (newStreamingActivity5.isDrmProtected) {
                    String str2 = "";
                    if (newStreamingActivity5.selectedQuality != null) {
                        Logger2.debug("Model : %s", newStreamingActivity5.allRecordModel.toString());
                        Logger2.debug("qualityModel : %s", String.valueOf(newStreamingActivity5.selectedQuality));
                        try {
                            str2 = "https://drm-player.videoplatform.example/drm-player?src=" + URLEncoder.encode(newStreamingActivity5.selectedQuality.getPathSecured(), "UTF-8") + "&video_key=" + URLEncoder.encode(newStreamingActivity5.allRecordModel.getVideoKeySecured(), "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            Logger2.debug("UnsupportedEncodingException : %s", e.toString());
                        }
                    } else {
                        Toast.makeText(newStreamingActivity5, "Quality is empty", Toast.LENGTH_SHORT).show();
                    }
                    str = str2;
                } else {
                    // The current URL is URL-encoded, so any '&' or '#' inside it stays part of
                    // the url parameter.
                    StringBuilder w = new StringBuilder("https://cms.streamos.co/embed?url=");
                    try {
                        // String.valueOf turns a null current URL into the text "null" before
                        // encoding, instead of throwing.
                        w.append(URLEncoder.encode(String.valueOf(newStreamingActivity5.allRecordModel.getCurrentUrl()), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        Logger2.debug("UnsupportedEncodingException : %s", e.toString());
                    }
                    str = w.toString();
                }
                Logger2.debug("webUrl : %s", str);
                // The intent carries no URL. This listener passes the embed URL to the web player
                // only through the record that is saved here as JSON.
                newStreamingActivity5.allRecordModel.setEmbedUrl(str);
                AppUtils.saveSelectedRecord(newStreamingActivity5, new Gson().toJson(newStreamingActivity5.allRecordModel));
                Intent intent = new Intent(newStreamingActivity5, WebViewPlayerActivity.class);
                // Asks the web player to hide its download controls for this stream.
                intent.putExtra("hide_download_buttons", true);
                newStreamingActivity5.startActivity(intent);
                return;
            case 5:
                NewStreamingActivity newStreamingActivity6 = this.activity;
                // Both PDFs available: let the user pick one
                if (!AppUtils.isNullOrEmpty(newStreamingActivity6.allRecordModel.getPdfLink()) && !AppUtils.isNullOrEmpty(newStreamingActivity6.allRecordModel.getPdfLink2())) {
                    final AllRecordModel allRecordModel2 = newStreamingActivity6.allRecordModel;
                    final Dialog dialog2 = new Dialog(newStreamingActivity6);
                    dialog2.setContentView(R.layout.open_pdf_options);
                    Window window = dialog2.getWindow();
                    // The background is changed only when the dialog has a window to apply it to.
                    if (window != null) {
                        window.setBackgroundDrawableResource(17170445);
                    }
                    View findViewById = dialog2.findViewById(R.id.pdf1_btn);
                    Button button = (Button) findViewById;
                    View findViewById2 = dialog2.findViewById(R.id.pdf2_btn);
                    Button button2 = (Button) findViewById2;
                    View findViewById3 = dialog2.findViewById(R.id.close);
                    ImageView imageView = (ImageView) findViewById3;
                    // Both PDF buttons get the close icon, the activity and the record, with codes
                    // 6 and 7. The close icon gets a DialogDismissClickListener that holds this
                    // dialog.
                    button.setOnClickListener(new ClickHandler(imageView, newStreamingActivity6, allRecordModel2, 6));
                    button2.setOnClickListener(new ActionClickListener(imageView, newStreamingActivity6, allRecordModel2, 7));
                    imageView.setOnClickListener(new DialogDismissClickListener(dialog2, 0));
                    dialog2.show();
                    return;
                }
                // With a single usable link, the first PDF wins and opens with its own key.
                if (!AppUtils.isNullOrEmpty(newStreamingActivity6.allRecordModel.getPdfLink())) {
                    String pdfLink = newStreamingActivity6.allRecordModel.getPdfLink();
                    String pdfEncryptionKey = newStreamingActivity6.allRecordModel.getPdfEncryptionKey();
                    newStreamingActivity6.openPdf(pdfLink, pdfEncryptionKey);
                    return;
                }
                // Reached whenever the first link is empty, whether or not the second is set, and
                // the second link is paired with the second key.
                String pdfLink2 = newStreamingActivity6.allRecordModel.getPdfLink2();
                String pdf2EncryptionKey = newStreamingActivity6.allRecordModel.getPdf2EncryptionKey();
                newStreamingActivity6.openPdf(pdfLink2, pdf2EncryptionKey);
                return;
            case 6:
                NewStreamingActivity newStreamingActivity7 = this.activity;
                // Touches outside the dialog do not close it. Rating changes go to
                // RatingChangeListener with code 0, and submit goes to StreamingClickListener2
                // with code 7.
                newStreamingActivity7.ratingDialog.setCanceledOnTouchOutside(false);
                newStreamingActivity7.ratingDialogLayoutBinding.extraView.setText(newStreamingActivity7.getResources().getString(R.string.rate_this_teacher));
                newStreamingActivity7.ratingDialogLayoutBinding.contentView.setOnRatingBarChangeListener(new RatingChangeListener(newStreamingActivity7, 0));
                newStreamingActivity7.ratingDialogLayoutBinding.button.setOnClickListener(new StreamingClickListener2(newStreamingActivity7, 7));
                newStreamingActivity7.ratingDialog.show();
                return;
            case 7:
                NewStreamingActivity newStreamingActivity8 = this.activity;
                // The settings dialog closes so the quality dialog replaces it.
                newStreamingActivity8.settingsDialog.dismiss();
                TextView textView = newStreamingActivity8.playerQualityLayoutBinding.contentView;
                ArrayList<String> arrayList = newStreamingActivity8.videoQualities;
                // The spinner's selected index is used directly as a position in videoQualities,
                // so it must be less than that list's size or get throws.
                textView.setText(arrayList.get(((MaterialSpinner) newStreamingActivity8.binding.countrySpinner).getSelectedIndex()));
                ArrayList<String> arrayList2 = newStreamingActivity8.videoQualities;
                // No row is pre-selected here (-1), unlike the playback-speed picker, and the
                // false flag marks this list as qualities rather than speeds.
                PlayerSettingsAdapter playerSettingsAdapter = new PlayerSettingsAdapter(arrayList2, -1, false, newStreamingActivity8);
                newStreamingActivity8.playerQualityLayoutBinding.extraView.setLayoutManager(new LinearLayoutManager(newStreamingActivity8));
                newStreamingActivity8.playerQualityLayoutBinding.extraView.setAdapter(playerSettingsAdapter);
                newStreamingActivity8.qualityDialog.show();
                return;
            default:
                NewStreamingActivity newStreamingActivity9 = this.activity;
                // Opens the linked special course, with isSpecial telling SliderCourseActivity
                // which kind of course id it receives.
                Intent intent2 = new Intent(newStreamingActivity9, SliderCourseActivity.class);
                SpecialCourseModel specialCourseModel = newStreamingActivity9.specialCourse;
                intent2.putExtra("id", specialCourseModel.getCourseID());
                intent2.putExtra("isSpecial", true);
                newStreamingActivity9.startActivity(intent2);
                return;
        }
    }
}
