/*
 * Dismisses the dialog that was clicked, whichever button index it reports, and does nothing else.
 */
package app.listeners;

import android.content.DialogInterface;

/**
 * "No" of the "submit the test?" question: only closes it, the test goes on.
 */
public final class SubmitCancelListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
