/*
 * Handles taps on a record row's download or stream action for RecordListAdapter2, and the
 * constructor used fixes the behaviour. Both paths click the given closeView to dismiss it. Mode 0
 * then notifies the adapter's listener and opens the download screen, while mode 1 streams the
 * record from its two download links.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.callbacks.RecordActionView;
import app.logging.Logger2;

import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;

public final class DownloadClickListener3 implements View.OnClickListener {
    public final int mode;
    public final AllRecordModel model;
    public final ImageView closeView;
    public final RecordListAdapter2 owner;

    /**
     * Argument order selects the mode: model first gives mode 1 (streaming), adapter first gives
     * mode 0 (download).
     */
    public DownloadClickListener3(AllRecordModel allRecordModel, ImageView imageView, RecordListAdapter2 recordListAdapter2) {
        this.mode = 1;
        this.model = allRecordModel;
        this.closeView = imageView;
        this.owner = recordListAdapter2;
    }

    public DownloadClickListener3(RecordListAdapter2 recordListAdapter2, AllRecordModel allRecordModel, ImageView imageView) {
        this.mode = 0;
        this.owner = recordListAdapter2;
        this.model = allRecordModel;
        this.closeView = imageView;
    }

    @Override
    public final void onClick(View view) {
        RecordListAdapter2 recordListAdapter2 = this.owner;
        AllRecordModel allRecordModel = this.model;
        switch (this.mode) {
            case 0:
                View view2 = this.closeView;
                RecordActionView recordActionView = recordListAdapter2.recordActionView;
                // The action view is optional; when it is null the timed message is skipped and
                // the rest of the download path still runs.
                if (recordActionView != null) {
                    recordActionView.showTimedMessage(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                // The record is reported as selected before the close view is clicked and the
                // download activity is started.
                recordListAdapter2.listener.onRecordSelected(allRecordModel);
                view2.callOnClick();
                recordListAdapter2.activity.startActivity(new Intent(recordListAdapter2.activity, VideoDownloadActivity.class));
                return;
            default:
                View view3 = this.closeView;
                Logger2.debug(allRecordModel.toString());
                view3.callOnClick();
                // The close view is clicked first, then both download links go to the adapter's
                // streamYoutubeId.
                recordListAdapter2.streamYoutubeId(allRecordModel, allRecordModel.getDownloadLink(), allRecordModel.getDownloadLink2(), true);
                return;
        }
    }
}
