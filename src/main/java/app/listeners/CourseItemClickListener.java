/*
 * Handles clicks for two kinds of list item, chosen by which constructor built the listener: a
 * test title in the paid-course record screen (kind 0) and a recorded video in the record list
 * adapter (kind 1). Each constructor stores its arguments in four untyped fields, and onClick
 * casts them back to the types that constructor took, so the casts depend on that pairing. For a
 * test title, the attempt is requested only when results may be shown, and the dialog is then
 * closed. For a video, exactly one playback route runs, picked by a fixed order of precedence, or
 * a purchase message is shown when the item is locked.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestTitleModel;
import com.lets.learn.ajay.sir.R;

import app.adapter.RecordListAdapter2;
import app.ui.binding.AttemptItemBinding;
import app.callbacks.RecordActionView;
import app.util.AppUtils;
import app.text.StringUtils2;
import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger2;

import java.util.List;
import java.util.Objects;

/**
 * One class serves both item kinds by keeping its constructor arguments in Object fields and
 * branching on kind.
 */
public final class CourseItemClickListener implements View.OnClickListener {

    /**
     * Set to 0 or 1 by the two constructors. Any other value would make onClick do nothing.
     */
    public final int kind;
    public final Object host;
    public final Object model;
    /**
     * For kind 0 this is passed straight to getTestAttempt. For kind 1 it means the video is
     * locked.
     */
    public final boolean flag;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PaidCourseRecordActivity host = (PaidCourseRecordActivity) this.host;
                TestTitleModel model = (TestTitleModel) this.model;
                boolean flag = this.flag;
                Dialog payload = (Dialog) this.payload;

                // Throws NullPointerException before any work when the activity is null, so in
                // that case the dialog is not dismissed either.
                Objects.requireNonNull(host);

                // Putting the literal first keeps this from throwing when getShowResult returns
                // null. Null, or any value other than "1", takes the error toast path.
                if ("1".equals(model.getShowResult())) {
                    host.testViewModel.getTestAttempt(host.activity, model, flag);
                } else {
                    Toast.makeText(
                            host.activity,
                            host.activity.getResources().getString(R.string.show_result_error),
                            Toast.LENGTH_SHORT
                    ).show();
                }

                // This runs after both branches, so the dialog closes whether the attempt was
                // requested or refused.
                payload.dismiss();
                return;
            }

            case 1: {
                boolean locked = this.flag;
                RecordListAdapter2 host = (RecordListAdapter2) this.host;
                AttemptItemBinding model = (AttemptItemBinding) this.model;
                AllRecordModel payload = (AllRecordModel) this.payload;

                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(model, "$this_apply");
                Intrinsics.checkNotNullParameter(payload, "$video");

                // Only unlocked items reach playback. A locked item only gets the purchase toast
                // in the else branch.
                if (!locked) {
                    Context ctx = model.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");

                    // The tapped video is stored on the adapter before the player check below. The
                    // selection is therefore updated even when that check returns early.
                    host.selectedModel = payload;

                    // When the adapter's listener reports true, a toast is shown and no playback
                    // route runs for this tap.
                    if (host.listener.isPlayerReady()) {
                        Toast.makeText(
                                ctx,
                                AppUtils.getStringRes(R.string.please_disable_screenshot),
                                Toast.LENGTH_SHORT
                        ).show();
                        return;
                    }

                    List<QualityModel> links = payload.getDownload_links();

                    // Routes are tried in this order and only the first match runs: recording type
                    // "3" with quality links, embed URL, media id, quality links alone, Vimeo file
                    // with yt flag 2, yt flag 1, then direct streaming. Example: a type "3" item
                    // with an empty link list but an embed URL skips the first route and opens the
                    // web view player.
                    if (!AppUtils.isNullOrEmpty(payload.getRecordingType())
                            && Intrinsics.areEqual(payload.getRecordingType(), "3")
                            && !AppUtils.isNullOrEmptyList(links)) {

                        Logger2.log("Playing DRM");
                        Intrinsics.checkNotNull(links);
                        host.showQualityDialog(links, payload);

                    } else if (!AppUtils.isNullOrEmpty(payload.getEmbedUrl())) {

                        Logger2.log("Playing Webview");

                        RecordActionView rav = host.recordActionView;
                        // The record action view may be absent. Then only the timed message is
                        // skipped and playback continues.
                        if (rav != null) rav.showTimedMessage(payload.getId(), payload.getYtFlag());

                        // The resolved thumbnail is written to the model before the model is
                        // handed to onRecordSelected, so the listener receives the updated image
                        // URL.
                        payload.setImageUrl(host.resolveThumbnail(payload));
                        host.listener.onRecordSelected(payload);
                        host.activity.startActivity(new Intent(host.activity, WebViewPlayerActivity.class));

                    } else if (!AppUtils.isNullOrEmpty(payload.getMediaId())) {

                        Logger2.log("Playing Media ID");
                        RecordListAdapter2.RecordListener lis = host.listener;
                        String media = payload.getMediaId();
                        Intrinsics.checkNotNullExpressionValue(media, "getMediaId(...)");
                        // The adapter itself is passed along with the media id.
                        lis.onUrlResolved(media, host);

                    } else if (!AppUtils.isNullOrEmptyList(links)) {

                        Logger2.log("Playing Qualities");
                        Intrinsics.checkNotNull(links);
                        host.showQualityDialog(links, payload);

                    } else if (payload.getYtFlag() == 2
                            && StringUtils2.contains(payload.getFileLink(), "vimeo.com", false)
                            && !host.hasDownloadLinks(payload)) {

                        // Reached only when yt flag is 2, the file link contains the Vimeo domain
                        // and hasDownloadLinks is false. An item with yt flag 2 that fails any of
                        // these falls through to the direct route.
                        Logger2.log("Playing Vimeo");
                        host.openVimeoWebView(payload);

                    } else if (payload.getYtFlag() == 1) {

                        Logger2.log("Playing Popup");
                        host.showPlayerDialog(payload);

                    } else {

                        Logger2.log("Playing direct");
                        // Fallback for every item no earlier route matched. Both download links
                        // are passed, with true.
                        host.streamYoutubeId(
                                payload,
                                payload.getDownloadLink(),
                                payload.getDownloadLink2(),
                                true
                        );
                    }

                } else {
                    // Uses the adapter's context, because ctx is read only in the unlocked branch.
                    Toast.makeText(
                            host.context,
                            "Purchase the course to play this video",
                            Toast.LENGTH_SHORT
                    ).show();
                }
                return;
            }

            default:
                break;
        }
    }

    /**
     * Builds a kind 0 listener. The argument types here are the ones case 0 casts the fields back
     * to.
     */
    public CourseItemClickListener(PaidCourseRecordActivity host, TestTitleModel model, boolean flag, Dialog payload) {
        this.kind = 0;
        this.host = host;
        this.model = model;
        this.flag = flag;
        this.payload = payload;
    }

    /**
     * Builds a kind 1 listener. Here flag comes first, unlike in the kind 0 constructor.
     */
    public CourseItemClickListener(boolean flag, RecordListAdapter2 host, AttemptItemBinding model, AllRecordModel payload) {
        this.kind = 1;
        this.flag = flag;
        this.host = host;
        this.model = model;
        this.payload = payload;
    }
}
