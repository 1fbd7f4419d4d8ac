/*
 * Picks how to play a recorded or live class from its AllRecordModel, then launches the matching
 * screen. playRecord checks the cases in order: a player token (web player), a meeting link
 * (external viewer), an interactive live type, a vimeo link, and then ytFlag 1 or 0, which may
 * open a dialog to choose a player or a stream quality. A quality choice comes back through
 * onQualitySelected and goes on to startExoLive. The token path and the streaming path first save
 * the record as JSON through saveRecord.
 */
package app.prinovex;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ActionClickListener4;
import adapter.LayoutClickListener;
import app.adapter.ClickHandler;
import app.adapter.QualityButtonAdapter;
import app.callbacks.RecordItemView;
import app.util.AppUtils;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

import java.util.Locale;

import app.text.StringUtils2;
import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger2;

public final class DialogController implements QualityButtonAdapter.QualityListener {
    /**
     * Receives vimeo records whose link lacks "event"; this class does not play those itself.
     */
    public final RecordItemView vimeoListener;
    /**
     * Built once in the constructor and reused for both the player-choice dialog and the quality
     * dialog, with setContentView swapping the layout each time.
     */
    public final Dialog playerDialog;
    /**
     * Set only when the quality dialog is built and null before that. onQualitySelected triggers
     * its click handler when it is set.
     */
    public ImageView qualityCloseButton;

    public final Context context;

    public DialogController(Context context, RecordItemView vimeoListener) {
        Intrinsics.checkNotNullParameter(vimeoListener, "vimeoListener");
        this.context = context;
        this.vimeoListener = vimeoListener;
        this.playerDialog = new Dialog(this.context);
    }

    /**
     * Opens LivePlayer1Activity with the record's file link, ids, title, thumbnail, chat status
     * and getLiveQuizId. playRecord uses it for ytFlag 1 records that have no download link.
     */
    public final void launchLivePlayer(AllRecordModel mainModel) {
        Intent intent = new Intent(this.context, LivePlayer1Activity.class);
        intent.putExtra("url", mainModel.getFileLink());
        intent.putExtra("courseID", mainModel.getCourseId());
        intent.putExtra("liveCourseID", mainModel.getVideoId());
        intent.putExtra("ytFlag", mainModel.getYtFlag());
        intent.putExtra("title", mainModel.getTitle());
        intent.putExtra("image", mainModel.getThumbnail());
        intent.putExtra("classid", mainModel.getId());
        intent.putExtra("chat_status", mainModel.getChatStatus());
        intent.putExtra("live_quiz_id", mainModel.getLiveQuizId());
        this.context.startActivity(intent);
    }

    /**
     * The first matching case wins, and each branch starts one screen or dialog. A record that
     * matches none does nothing, for example ytFlag 3, or ytFlag 2 with a non-vimeo link.
     */
    public final void playRecord(AllRecordModel recordModel) {
        Intrinsics.checkNotNullParameter(recordModel, "recordModel");
        // A non-empty player token takes priority over every other field. The record is saved
        // first, and then the web player opens.
        if (!AppUtils.isNullOrEmpty(recordModel.getVideo_player_token())) {
            Logger2.debug("Playing Webview");
            saveRecord(recordModel);
            Intent intent = new Intent(this.context, WebViewPlayerActivityLiveNew.class);
            intent.putExtra("url", recordModel.getCurrentUrl());
            intent.putExtra("title", recordModel.getTitle());
            intent.putExtra("isPremiere", recordModel.getIsPremiere());
            intent.putExtra("chatID", recordModel.getRecordingSchedule());
            intent.putExtra("image", recordModel.getThumbnail());
            intent.putExtra("courseID", recordModel.getCourseId());
            intent.putExtra("liveCourseID", recordModel.getVideoId());
            intent.putExtra("ytFlag", recordModel.getYtFlag());
            // Seeking is passed here as the string "false"; startExoLive passes the model's own
            // rewind setting instead.
            intent.putExtra("isVideoSeekable", "false");
            intent.putExtra("chat_status", recordModel.getChatStatus());
            // This path sends getQuizTitleId as live_quiz_id, while launchLivePlayer and
            // startExoLive send getLiveQuizId.
            intent.putExtra("live_quiz_id", recordModel.getQuizTitleId());
            this.context.startActivity(intent);
            return;
        }
        // The link is lower-cased in the default locale before matching, so a link containing
        // "Meet.Google.com" also counts. Records with an empty link skip this check entirely.
        if (!AppUtils.isNullOrEmpty(recordModel.getFileLink())) {
            String fileLink = recordModel.getFileLink();
            Intrinsics.checkNotNullExpressionValue(fileLink, "getFileLink(...)");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            String lowerCase = fileLink.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Meeting links (Google Meet or Zoom) are opened outside the app
            boolean isMeetingLink = StringUtils2.contains(lowerCase, "meet.google.com", false);
            // The zoom check runs only when the Google Meet check did not match.
            if (!isMeetingLink) {
                String fileLink2 = recordModel.getFileLink();
                Intrinsics.checkNotNullExpressionValue(fileLink2, "getFileLink(...)");
                Locale locale2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                String lowerCase2 = fileLink2.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                isMeetingLink = StringUtils2.contains(lowerCase2, "zoom.us", false);
            }
            if (isMeetingLink) {
                // A generic VIEW intent hands the raw link to whichever app handles it, and
                // nothing is saved first.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(recordModel.getFileLink())));
                return;
            }
        }

        // ytFlag 0 with live type "2" opens the interactive screen with no extras, before any
        // other ytFlag 0 handling is reached.
        if (recordModel.getYtFlag() == 0 && "2".equals(recordModel.getLiveType())) {
            this.context.startActivity(new Intent(this.context, LiveInteractiveActivity.class));
        } else {
            // For ytFlag 2 only links containing "vimeo.com" are handled, and this match uses the
            // raw link rather than the lower-cased one.
            if (recordModel.getYtFlag() == 2) {
                String fileLink4 = recordModel.getFileLink();
                Intrinsics.checkNotNullExpressionValue(fileLink4, "getFileLink(...)");
                if (StringUtils2.contains(fileLink4, "vimeo.com", false)) {
                    Logger2.debug(recordModel.toString());
                    Logger2.debug(recordModel.toString());
                    Logger2.debug(recordModel.getFileLink());
                    String fileLink5 = recordModel.getFileLink();
                    Intrinsics.checkNotNullExpressionValue(fileLink5, "getFileLink(...)");
                    // A vimeo link containing "event" opens in a rotating web view. Any other
                    // vimeo link is passed to vimeoListener.
                    if (StringUtils2.contains(fileLink5, "event", false)) {
                        Intent intent2 = new Intent(this.context, WebViewActivity.class);
                        intent2.putExtra("url", recordModel.getFileLink());
                        intent2.putExtra("is_notification", false);
                        intent2.putExtra("rotate", true);
                        context.startActivity(intent2);
                        return;
                    }
                    vimeoListener.showRecordItem(recordModel);
                    return;
                }
            }

            // For ytFlag 1, a record without a download link goes straight to the live player.
            // Otherwise the player-choice dialog is shown, with the third button hidden.
            if (recordModel.getYtFlag() == 1) {
                if (AppUtils.isNullOrEmpty(recordModel.getDownloadLink())) {
                    launchLivePlayer(recordModel);
                } else {
                    this.playerDialog.setContentView(R.layout.select_player_layout);
                    Window window = this.playerDialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(R.color.transparent);
                    }
                    View viewFindViewById = this.playerDialog.findViewById(R.id.player1);
                    Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
                    Button btn1 = (Button) viewFindViewById;
                    View viewFindViewById2 = this.playerDialog.findViewById(R.id.player2);
                    Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
                    Button btn2 = (Button) viewFindViewById2;
                    View viewFindViewById3 = this.playerDialog.findViewById(R.id.player3);
                    Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
                    Button btn3 = (Button) viewFindViewById3;
                    if (AppUtils.isNullOrEmpty(recordModel.getDownloadLink())) {
                        btn2.setVisibility(View.GONE);
                    } else {
                        btn2.setVisibility(View.VISIBLE);
                    }

                    View viewFindViewById4 = this.playerDialog.findViewById(R.id.close);
                    Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
                    ImageView closeImageView = (ImageView) viewFindViewById4;
                    // The second button starts the streaming screen and then clicks the close
                    // view, which is RecordClickListener type 0. The close view gets its own
                    // handler below.
                    btn1.setOnClickListener(new ActionClickListener4(closeImageView, this, recordModel, 7));
                    btn2.setOnClickListener(new RecordClickListener(this, recordModel, closeImageView, 0));
                    btn3.setVisibility(View.GONE);
                    closeImageView.setOnClickListener(new ClickHandler(this, 28));
                    this.playerDialog.show();
                }
            } else {
                // For ytFlag 0, a null, empty or zero-size list of stream links skips the quality
                // dialog. Such a record then goes to ExoLive on its file link when it has no
                // download link, and to the streaming screen when it has one.
                if (recordModel.getYtFlag() == 0) {
                    if (AppUtils.isListNullOrEmpty(recordModel.getLiveStreamLinks()) || recordModel.getLiveStreamLinks().size() <= 0) {
                        if (AppUtils.isNullOrEmpty(recordModel.getDownloadLink())) {
                            String fileLink6 = recordModel.getFileLink();
                            Intrinsics.checkNotNullExpressionValue(fileLink6, "getFileLink(...)");
                            // Passes an empty quality with qualitySelectionEnabled set to true,
                            // the opposite of the call from onQualitySelected, which passes a
                            // chosen quality with false.
                            startExoLive(recordModel, fileLink6, "", true);
                        } else {
                            startStreamingActivity(recordModel);
                        }
                    } else {
                        this.playerDialog.setContentView(R.layout.select_quality_layout);
                        View viewFindViewById6 = this.playerDialog.findViewById(R.id.qualityButtonRecycler);
                        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
                        RecyclerView recyclerView = (RecyclerView) viewFindViewById6;
                        this.qualityCloseButton = (ImageView) this.playerDialog.findViewById(R.id.close);
                        Window window2 = this.playerDialog.getWindow();
                        if (window2 != null) {
                            window2.setBackgroundDrawableResource(R.color.transparent);
                        }
                        // The adapter gets this controller as its listener, so tapping a quality
                        // row comes back to onQualitySelected with the record.
                        QualityButtonAdapter adapter = new QualityButtonAdapter(recordModel.getLiveStreamLinks(), recordModel, this);
                        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
                        recyclerView.setAdapter(adapter);
                        ImageView imageView2 = this.qualityCloseButton;
                        if (imageView2 != null) {
                            imageView2.setOnClickListener(new LayoutClickListener(this, 26));
                        }
                        this.playerDialog.show();
                    }
                }
            }
        }
    }

    /**
     * Ignores a null record. Otherwise it clicks the quality dialog's close view, if one was set,
     * and then starts ExoLive with the chosen stream's path and quality, with quality selection
     * turned off.
     */
    @Override
    public final void onQualitySelected(LiveStreamModel liveStreamModel, AllRecordModel model) {
        Intrinsics.checkNotNullParameter(liveStreamModel, "liveStreamModel");
        if (model == null) {
            return;
        }
        ImageView imageView = this.qualityCloseButton;
        if (imageView != null) {
            imageView.callOnClick();
        }
        String path = liveStreamModel.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        String quality = liveStreamModel.getQuality();
        Intrinsics.checkNotNullExpressionValue(quality, "getQuality(...)");
        startExoLive(model, path, quality, false);
    }

    /**
     * Saves a reduced record built from chat status, quiz title id, an empty string, id, title,
     * both download links and thumbnail. It then opens StreamingActivity, passing only the
     * special-course flag and the special-course model.
     */
    public final void startStreamingActivity(AllRecordModel model) {
        Logger2.debug(model.toString());
        saveRecord(new AllRecordModel(model.getChatStatus(), model.getQuizTitleId(), "", model.getId(), model.getTitle(), model.getDownloadLink2(), model.getDownloadLink(), model.getThumbnail()));
        Intent intent = new Intent(this.context, StreamingActivity.class);
        intent.putExtra("specialClass", true);
        intent.putExtra("specialCourseModel", model.getSpecialCourse());
        this.context.startActivity(intent);
    }

    /**
     * Shared ExoLive launcher that takes the url and quality from the caller, so one record can
     * play from its file link or from a chosen stream. The whole record also travels as mainModel,
     * which needs AllRecordModel to be Parcelable or Serializable for this putExtra overload to
     * compile.
     */
    public final void startExoLive(AllRecordModel model, String url, String quality, boolean qualitySelectionEnabled) {
        Intent intent = new Intent(this.context, ExoLiveActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("courseID", model.getCourseId());
        intent.putExtra("liveCourseID", model.getVideoId());
        intent.putExtra("ytFlag", model.getYtFlag());
        intent.putExtra("isPremiere", model.getIsPremiere());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("chatID", model.getRecordingSchedule());
        intent.putExtra("image", model.getThumbnail());
        intent.putExtra("chat_status", model.getChatStatus());
        intent.putExtra("live_quiz_id", model.getLiveQuizId());
        intent.putExtra("isVideoSeekable", model.getLiveRewindEnable());
        intent.putExtra("qualitySelectionEnabled", qualitySelectionEnabled);
        intent.putExtra("mainModel", model);
        intent.putExtra("quality", quality);
        this.context.startActivity(intent);
    }

    /**
     * Serializes the whole record with Gson and hands the string to AppUtils.saveSelectedRecord.
     * The web-player path and the streaming path call this before starting their activity.
     */
    public final void saveRecord(AllRecordModel allRecordModel) {
        Intrinsics.checkNotNullParameter(allRecordModel, "allRecordModel");
        String json = new Gson().toJson(allRecordModel);
        AppUtils.saveSelectedRecord(this.context, json);
    }
}
