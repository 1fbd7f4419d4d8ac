/*
 * A DialogInterface click listener, shared through four static instances, each of which just
 * dismisses the clicked dialog. The kind field selects a switch branch, but every branch does the
 * same thing, so the choice of instance changes nothing at run time.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener DISMISS_FIRST;
    public static final DialogDismissListener DISMISS_FOURTH;
    public static final DialogDismissListener DISMISS_SECOND;
    public static final DialogDismissListener DISMISS_THIRD;
    /**
     * Set to 0 to 3 by the constants. Any other value from the public constructor falls to
     * default, which also dismisses.
     */
    public final int kind;

    // Every variant serves a different screen's dialog and only dismisses it
    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }

    public DialogDismissListener(int i10) {
        this.kind = i10;
    }

    static {
        // The constants are created in kind order 0, 1, 2, 3, so each one matches its own switch
        // case.
        DISMISS_FIRST = new DialogDismissListener(0);
        DISMISS_SECOND = new DialogDismissListener(1);
        DISMISS_THIRD = new DialogDismissListener(2);
        DISMISS_FOURTH = new DialogDismissListener(3);
    }
}
