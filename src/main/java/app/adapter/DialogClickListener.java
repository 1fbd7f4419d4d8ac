/*
 * Handles a click for a FolderContentAdapter. Mode 0 shows a short toast with the
 * video_not_live_now string on the adapter's activity, and every other mode dismisses the
 * adapter's dialog.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.lets.learn.ajay.sir.R;

import app.util.AppUtils;

public final class DialogClickListener implements View.OnClickListener {


    public final int mode;
    public final FolderContentAdapter host;

    public DialogClickListener(FolderContentAdapter fileContentRecyclerViewAdapter, int mode) {
        this.mode = mode;
        this.host = fileContentRecyclerViewAdapter;
    }


    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                FolderContentAdapter adapter = this.host;
                // The toast uses the host's activity as its context, so that field must be set
                // before the click.
                Toast.makeText(adapter.activity, AppUtils.getStringRes(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                FolderContentAdapter adapter = this.host;
                // The adapter's dialog must be set before this listener fires, or dismiss throws
                // on null.
                adapter.dialog.dismiss();
                return;
            }
            default: {
                FolderContentAdapter adapter = this.host;
                adapter.dialog.dismiss();
                return;
            }
        }
    }
}
