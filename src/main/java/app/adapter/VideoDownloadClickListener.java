/*
 * Handles a click on a folder item, with behaviour set by the constructor used: the adapter-first
 * constructor sets kind 0 and the model-first one sets kind 1. Kind 0 reports the item's id and
 * ytFlag to the adapter's progress tracker when one exists, saves the model through the adapter's
 * listener, clicks the close view and starts VideoDownloadActivity. Kind 1 logs the model, clicks
 * the close view and starts streaming playback with the item's two download links.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;

import kotlin.jvm.internal.Intrinsics;

import app.logging.Logger2;

public final class VideoDownloadClickListener implements View.OnClickListener {
    public final FolderContentAdapter screen;
    public final AllRecordModel model;
    public final ImageView close;
    /**
     * Fixed by the constructor overload: 0 for download, 1 for streaming; any other value would
     * also take the streaming branch.
     */
    public final int kind;

    public VideoDownloadClickListener(FolderContentAdapter adapter, AllRecordModel model, ImageView view) {
        this.kind = 0;
        this.screen = adapter;
        this.model = model;
        this.close = view;
    }

    public VideoDownloadClickListener(AllRecordModel recordModel, ImageView view, FolderContentAdapter adapter) {
        this.kind = 1;
        this.model = recordModel;
        this.close = view;
        this.screen = adapter;
    }
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                FolderContentAdapter self = this.screen;
                AllRecordModel recordModel = this.model;
                ImageView targetImageView = this.close;
                // Each check throws if the captured adapter, model or close view is null, before
                // any action is taken.
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intrinsics.checkNotNullParameter(recordModel, "$model");
                Intrinsics.checkNotNullParameter(targetImageView, "$close");
                if (self.progressTracker != null) {
                    self.progressTracker.showTimedMessage(recordModel.getId(), recordModel.getYtFlag());
                }
                self.listener.saveSelectedModel(recordModel);
                // The close view's click handler runs before the download activity starts, and the
                // model is already saved through the listener.
                targetImageView.callOnClick();
                Intent intent = new Intent(self.activity, VideoDownloadActivity.class);
                self.activity.startActivity(intent);
                return;
            default:
                AllRecordModel model2 = this.model;
                ImageView closeButton = this.close;
                final FolderContentAdapter self2 = this.screen;
                Intrinsics.checkNotNullParameter(model2, "$model");
                Intrinsics.checkNotNullParameter(closeButton, "$close");
                Intrinsics.checkNotNullParameter(self2, "this$0");
                Logger2.log(model2.toString());
                // As in the other branch, the close view is clicked before playback starts,
                // passing both download links and true to playStreaming.
                closeButton.callOnClick();
                self2.playStreaming(model2, model2.getDownloadLink(), model2.getDownloadLink2(), true);
                return;
        }
    }
}
