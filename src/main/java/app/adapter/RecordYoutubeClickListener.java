package app.adapter;

import android.view.View;

import com.tornevo.core.model.AllRecordYoutubeClassModel;

/**
 * Both modes open the recorded class through the holder's adapter.
 */
public final class RecordYoutubeClickListener implements View.OnClickListener {

    public final int mode;

    public final AllRecordYoutubeClassModel model;

    public final YoutubeRecordAdapter.VideoRowViewHolder holder;

    public RecordYoutubeClickListener(YoutubeRecordAdapter.VideoRowViewHolder holder, AllRecordYoutubeClassModel model, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                YoutubeRecordAdapter.openRecordedClass(holder.adapter, model);
                return;
            default:
                YoutubeRecordAdapter.openRecordedClass(holder.adapter, model);
                return;
        }
    }
}
