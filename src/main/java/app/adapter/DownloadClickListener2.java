/*
 * Handles two download-related clicks on a record row, picked by action code. Code 0 shows an
 * optional timed message, saves the record through the adapter's action listener, clicks the
 * paired image view and then opens the download screen. Any other code logs the record, clicks the
 * image view and starts streaming from the record's two download links.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;

import app.callbacks.RecordActionView;
import app.logging.Logger2;

public final class DownloadClickListener2 implements View.OnClickListener {

    public final int action;
    public final RecordListAdapter owner;
    public final AllRecordModel model;
    public final ImageView view;

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                RecordListAdapter adapter = owner;
                AllRecordModel model = this.model;
                View view1 = this.view;
                RecordActionView callback = adapter.callback;
                if (callback != null) {
                    // The callback is optional, so the message is skipped when it is null, but the
                    // record is still saved.
                    callback.showTimedMessage(model.getId(), model.getYtFlag());
                }
                adapter.actionListener.saveRecord(model);
                view1.callOnClick();
                adapter.activity.startActivity(new Intent(adapter.activity, VideoDownloadActivity.class));
                break;
            default:
                RecordListAdapter adapter1 = owner;
                AllRecordModel model1 = this.model;
                View view2 = this.view;
                Logger2.log(model1.toString());
                view2.callOnClick();
                // Both links are read from the model at click time, so later changes to the model
                // are seen.
                adapter1.startStreaming(model1, model1.getDownloadLink(), model1.getDownloadLink2(), true);

                break;
        }
    }

    public DownloadClickListener2(RecordListAdapter owner, AllRecordModel model, ImageView view, int action) {
        this.action=action;
        this.owner=owner;
        this.model=model;
        this.view=view;
    }
}
