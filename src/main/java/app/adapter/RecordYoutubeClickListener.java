/*
 * Click handler on a recorded YouTube class row that passes the row holder's adapter and the class
 * model to YoutubeClassAdapter.openPdfLink2.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.AllRecordYoutubeClassModel;

/**
 * Both modes open the second PDF link through the holder's adapter.
 */
public final class RecordYoutubeClickListener implements View.OnClickListener {

    public final int mode;

    public final AllRecordYoutubeClassModel model;

    public final YoutubeClassAdapter.VideoRowViewHolder holder;

    /**
     * The holder is kept rather than its adapter, and holder.adapter is read only when a click
     * happens.
     */
    public RecordYoutubeClickListener(YoutubeClassAdapter.VideoRowViewHolder holder, AllRecordYoutubeClassModel model, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                YoutubeClassAdapter.openPdfLink2(holder.adapter, model);
                return;
            default:
                YoutubeClassAdapter.openPdfLink2(holder.adapter, model);
                return;
        }
    }
}
