/*
 * Dismisses one dialog on click whatever the mode; modes 0 to 4 and the default differ only in
 * which class's static field they read and in whether the dialog is null-checked through
 * Intrinsics first.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.AddDoubtActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.VideoDownloadActivity;

import app.ui.CustomDoubtsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Modes 0, 4 and the default fail early through Intrinsics when the dialog is null, naming
        // it $dialog; modes 1 to 3 fail inside dismiss instead.
        switch (mode) {
            case 0:
                Dialog dialog2 = dialog;
                int i = AddDoubtActivity.clinit;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                dialog2.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                Dialog dialog3 = dialog;
                int i2 = SettingActivity.clinit;
                dialog3.dismiss();
                return;
            case 3:
                Dialog dialog4 = dialog;
                int i3 = VideoDownloadActivity.clinit;
                dialog4.dismiss();
                return;
            case 4:
                Dialog dialog5 = dialog;
                int i4 = CustomDoubtsFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(dialog5, "$dialog");
                dialog5.dismiss();
                return;
            default:
                Dialog dialog6 = dialog;
                Intrinsics.checkNotNullParameter(dialog6, "$dialog");
                dialog6.dismiss();
                return;
        }
    }

    /**
     * Any mode outside 0 to 4 takes the default branch, which also just dismisses the dialog.
     */
    public DialogDismissClickListener2(Dialog dialog2, int i) {
        this.mode = i;
        this.dialog = dialog2;
    }
}
