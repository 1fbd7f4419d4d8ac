/*
 * Dismisses a stored Dialog when a view is clicked, and one class serves several callers told
 * apart by kind. Every branch of the switch ends by calling dismiss on the same dialog. The
 * branches differ only in which class constant they read and in whether they run a Kotlin non-null
 * check on the dialog first. A kind outside 0 to 6 still dismisses, through the default branch.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;

import kotlin.jvm.internal.Intrinsics;
import app.ui.BaseFragment;
import app.ui.CustomDoubtExpandedFragment;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    /**
     * kind only selects a branch in onClick. Values 0 to 6 have their own cases, and any other
     * value, negative ones included, reaches the default branch.
     */
    public DialogDismissClickListener(Dialog dialog, int kind) {
        this.kind = kind; this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Dialog d = dialog;
                int i = NewStreamingActivity.CLASS_INIT;
                // For kinds 0, 3, 4, 5 and the default, checkNotNullParameter throws on a null
                // dialog before dismiss runs. Kinds 1, 2 and 6 skip this check, so a null dialog
                // there fails with a NullPointerException at dismiss instead.
                Intrinsics.checkNotNullParameter(d, "$dialog");
                d.dismiss();
                return;
            }

            case 1: case 2: {
                Dialog d = dialog;
                int i = StreamingActivity.CLASS_INIT;
                d.dismiss();
                return;
            }

            case 3: {
                Dialog d = dialog;
                int i = WebViewPlayerActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(d, "$dialog");
                d.dismiss();
                return;
            }

            case 4: case 5: {
                Dialog d = dialog;
                int i = WebViewPlayerActivityNew.CLASS_INIT;
                Intrinsics.checkNotNullParameter(d, "$dialog");
                d.dismiss();
                return;
            }

            case 6: {
                Dialog d = dialog;
                int i = BaseFragment.DEFAULT_POSITION;
                d.dismiss();
                return;
            }

            default: {
                Dialog d = dialog;
                int i = CustomDoubtExpandedFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(d, "$dialog");
                d.dismiss();
            }
        }
    }
}
