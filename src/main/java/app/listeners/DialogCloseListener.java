/*
 * Dismisses the Dialog given at construction on any click of the view it is attached to, whatever
 * value mode holds.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of a dialog; every mode only dismisses the dialog it was given.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DialogCloseListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
