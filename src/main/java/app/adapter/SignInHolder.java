/*
 * Dismisses the owning RecordListAdapter's shared dialog whenever the view it is set on is
 * clicked.
 */
package app.adapter;

import android.view.View;

/**
 * Close button of the dialogs a record list opens (0: HLS qualities, 1: player choice, 2: live
 * streams): each closes the list's shared dialog.
 */
public final class SignInHolder implements View.OnClickListener {
    public final RecordListAdapter owner;
    public final int mode;

    public SignInHolder(RecordListAdapter owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Every caller shares the same dialog object, so one listener class serves all of those
        // dialogs.
        owner.dialog.dismiss();
    }
}
