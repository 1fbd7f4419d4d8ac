package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click handler for the two option sheets of CourseDetailFragment2. Mode 0 resets the primary
 * option and any other mode resets the secondary one, then the options are redrawn.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final CourseDetailFragment2 owner;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                this.owner.primaryOption = 0;
                // Redraw after the reset so the screen shows the cleared choice.
                this.owner.refreshOptions();

                return;
            default:
                this.owner.secondaryOption = 0;
                this.dialog.dismiss();
                this.owner.refreshOptions();

                return;
        }
    }

    public DialogDismissClickListener(CourseDetailFragment2 owner, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dialog = dialog;

    }
}
