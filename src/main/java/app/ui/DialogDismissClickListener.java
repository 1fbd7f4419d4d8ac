package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click handler for the two option sheets of CourseDetailFragment2. Mode 0 declines the study
 * material and any other mode declines the book, then payment starts.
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
                this.owner.studyMaterialSelected = 0;
                // Payment goes on without the declined item.
                this.owner.startPayment();

                return;
            default:
                this.owner.bookSelected = 0;
                this.dialog.dismiss();
                this.owner.startPayment();

                return;
        }
    }

    public DialogDismissClickListener(CourseDetailFragment2 owner, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dialog = dialog;

    }
}
