/*
 * Requests the hosted video configuration. When the reply carries no data, its message is shown as
 * a toast; for a record, the record and the data go to the view to start playback.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.RecordItemView;
import app.callbacks.ScreenView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FreeClassModel;

/** The playable files of a hosted video; the screen opens the player with them. */
public class VimeoVideoViewModel extends BaseViewModel {

    public VimeoVideoViewModel(Application application) {
        super(application);
    }

    public void fetchVideoLinks(RecordItemView view, AllRecordModel record, boolean live) {
        // The request carries no record id; the record is only passed on together with the reply's
        // data.
        enqueue(api().getVimeoConfig(), view, body -> {
            if (body.getData() == null) view.showToast(body.getMessage());
            else view.showRecordRequest(record, body.getData());
        });
    }

    /** The files of a free class's video; without them the screen is told why. */
    public void fetchVideoLinks(ScreenView view, FreeClassModel freeClass) {
        enqueue(api().getVimeoConfig(), view, body -> {
            if (body.getData() == null) view.showToast(body.getMessage());
        });
    }
}
