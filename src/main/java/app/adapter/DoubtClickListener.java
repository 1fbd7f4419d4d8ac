/*
 * Forwards a click on a doubt row to the DoubtListAdapter's listener for the one
 * DoubtListDataModel it was built with. The action is fixed by which constructor ran, since the
 * mode and both references are final.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtListDataModel;

public final class DoubtClickListener implements View.OnClickListener {
    public final DoubtListAdapter adapter;
    public final DoubtListDataModel item;
    public final int mode;

    /**
     * Argument order picks the action: (item, adapter) sets mode 1, so a click opens the doubt's
     * record.
     */
    public DoubtClickListener(DoubtListDataModel doubtListDataModel, DoubtListAdapter doubtListAdapter) {
        this.item = doubtListDataModel;
        this.adapter = doubtListAdapter;
        this.mode = 1;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 deletes the doubt by its id. Every other mode opens its record from id, text
        // and audio.
        switch (this.mode) {
            case 0: {
                DoubtListAdapter adapter = this.adapter;
                DoubtListDataModel doubtListDataModel = this.item;
                // Only the id is handed over, not the model.
                adapter.listener.deleteDoubt(doubtListDataModel.getId());
                return;
            }
            default: {
                DoubtListDataModel doubtListDataModel = this.item;
                DoubtListAdapter adapter = this.adapter;
                // A fresh AllRecordModel is built on each click from the getters' values at that
                // moment.
                AllRecordModel allRecordModel = new AllRecordModel(doubtListDataModel.getId(), doubtListDataModel.getDoubt(), doubtListDataModel.getAudio());
                adapter.listener.openRecordVideo(allRecordModel);
                return;
            }
        }
    }

    /**
     * With (adapter, item), a click deletes the doubt by id.
     */
    public DoubtClickListener(DoubtListAdapter doubtListAdapter, DoubtListDataModel doubtListDataModel) {
        this.adapter = doubtListAdapter;
        this.item = doubtListDataModel;
        this.mode = 0;
    }
}
