/*
 * Every variant dismisses the dialog that was clicked, and seven shared instances numbered 0 to 6
 * are exposed so callers need not build their own. onClick switches on the variant, reads one
 * static value from an activity or fragment class into an unused local, and then calls dismiss.
 * The button index passed as which is never read, so every button of the dialog behaves the same
 * way.
 */
package app.listeners;

import android.content.DialogInterface;

import app.ui.GeneralFragment;
import app.ui.QuizFragment;
import app.ui.SecurityFragment;
import com.tornevo.core.activity.CheckActivity;
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.activity.WebViewPlayerActivityNew;

import java.util.regex.Pattern;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    /**
     * Chooses the switch case: 0 to 5 each have their own case, and 6 or any other number,
     * negative ones included, falls to the default case, which also only dismisses.
     */
    public final int variant;

    /**
     * An instance holds nothing but its variant, so one shared instance can serve many dialogs at
     * once.
     */
    public static final DismissDialogListener checkActivityDismiss = new DismissDialogListener(0);
    public static final DismissDialogListener exoActivityDismiss = new DismissDialogListener(1);
    public static final DismissDialogListener liveWebViewDismiss = new DismissDialogListener(2);
    public static final DismissDialogListener webViewDismiss = new DismissDialogListener(3);
    public static final DismissDialogListener variantFourDismiss = new DismissDialogListener(4);
    public static final DismissDialogListener variantFiveDismiss = new DismissDialogListener(5);
    public static final DismissDialogListener defaultDismiss = new DismissDialogListener(6);

    public DismissDialogListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (variant) {

            case 0: {
                int unused = CheckActivity.initValue;
                // dismiss runs after the static read, so an error raised while reading would leave
                // the dialog open.
                dialog.dismiss();
                break;
            }
            case 1: {
                int unused = ExoActivity.initValue;
                dialog.dismiss();
                break;
            }
            case 2: {
                int unused = WebViewPlayerActivityLiveNew.initValue;
                dialog.dismiss();
                break;
            }
            case 3: {
                int unused = WebViewPlayerActivityNew.initValue;
                dialog.dismiss();
                break;
            }
            case 4: {
                int unused = GeneralFragment.DEFAULT_INDEX;
                dialog.dismiss();
                break;
            }
            case 5: {
                int unused = QuizFragment.NO_VALUE;
                dialog.dismiss();
                break;
            }
            // Variant 6 (defaultDismiss) lands here, and so does any number not listed above.
            default: {
                Pattern unused = SecurityFragment.PASSWORD_PATTERN;
                dialog.dismiss();
                break;
            }
        }
    }


}
