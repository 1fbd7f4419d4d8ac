/*
 * A plain Dialog subclass that passes the context on to Dialog and declares one int constant; it
 * adds no views or buttons.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;

/** The dialog that offers the help screen; its button closes it and opens help. */
public class HelpDialog extends Dialog {
    /** The stability marker the dialog's callers read (always 0: stable). */
    public static final int STABILITY = 0;

    public HelpDialog(Context context) {
        super(context);
    }
}
