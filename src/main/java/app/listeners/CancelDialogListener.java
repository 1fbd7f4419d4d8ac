/*
 * Closes the given dialog and then ends the given activity when the bound view is tapped, so
 * cancelling the dialog also leaves that screen.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;

public final class CancelDialogListener implements View.OnClickListener {
    public final EmiActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Cancels the dialog before finishing, so it is torn down while its activity is still
        // alive.
        this.dialog.cancel();
        this.activity.finish();
    }

    public CancelDialogListener(EmiActivity emiActivity, Dialog dialog) {
        this.activity = emiActivity;
        this.dialog = dialog;
    }
}
