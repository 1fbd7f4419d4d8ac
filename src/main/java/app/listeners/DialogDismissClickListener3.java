/*
 * Click handler for dialog buttons that closes the dialog, whatever button index it receives.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogDismissClickListener3 implements DialogInterface.OnClickListener {

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
