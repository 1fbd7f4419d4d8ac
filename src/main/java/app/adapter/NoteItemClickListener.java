package app.adapter;

import android.view.View;

/** Resumes the download bound to a row (paused or not started); both listener types do the same. */
public final class NoteItemClickListener implements View.OnClickListener {
    public final int type;
    public final DownloadAdapterAlt.NoteItemHolder item;
    public final DownloadAdapterAlt holder;

    @Override
    public final void onClick(View v) {
        // The type is kept but both branches call the same openNote with the note id.
        switch (this.type) {
            case 0:
                this.holder.callback.showCount(this.item.download.getId());
                return;
            default:
                this.holder.callback.showCount(this.item.download.getId());
                return;
        }
    }


    public NoteItemClickListener(DownloadAdapterAlt holder, DownloadAdapterAlt.NoteItemHolder item, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
    }
}
