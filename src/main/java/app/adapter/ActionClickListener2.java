package app.adapter;

import android.view.View;

/**
 * Click handler for one download row; mode 0 asks the screen to retry the download (showPosition),
 * and any other mode asks it to pause it (showCode), by the download's id.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final DownloadAdapterAlt.NoteItemHolder item;
    public final DownloadAdapterAlt owner;
    public final int mode;

    @Override
    public void onClick(View view) {
        switch(mode) {
            case 0:
                DownloadAdapterAlt actionOwner = this.owner;
                DownloadAdapterAlt.NoteItemHolder actionItem = this.item;
                actionOwner.callback.showPosition(actionItem.download.getId());
                break;
            default:
                DownloadAdapterAlt actionOwner1 = this.owner;
                DownloadAdapterAlt.NoteItemHolder actionItem1 = this.item;
                actionOwner1.callback.showCode(actionItem1.download.getId());
                break;
        }

    }

    public ActionClickListener2(DownloadAdapterAlt actionOwner, DownloadAdapterAlt.NoteItemHolder actionItem, int mode) {
        this.mode = mode;
        this.owner = actionOwner;
        this.item = actionItem;

    }
}
