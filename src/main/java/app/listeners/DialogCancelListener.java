/*
 * Closes the BottomSheetDialog given at construction when the view it is attached to is clicked.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TestActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogCancelListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final int kind;

    public DialogCancelListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.kind = i;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Every kind value ends in dismiss() on the same dialog, so kind does not change the
        // outcome. Dismissing a sheet that is already closed takes no extra step here.
        switch (this.kind) {
            case 0:
                BottomSheetDialog bottomSheetDialog = this.dialog;
                int i = TestActivity.INITIAL_VALUE;
                bottomSheetDialog.dismiss();
                return;
            default:
                BottomSheetDialog bottomSheetDialog2 = this.dialog;
                int i2 = TestActivity.INITIAL_VALUE;
                bottomSheetDialog2.dismiss();
                return;
        }
    }
}
