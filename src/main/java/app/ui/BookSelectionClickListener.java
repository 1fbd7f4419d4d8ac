/*
 * Click handler for a book-selection bottom sheet. The constructor used fixes the mode, and a
 * click dismisses the dialog, sets one field of the owning fragment to 0 and then calls its
 * startPayment.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BookSelectionClickListener implements View.OnClickListener {
  public final BottomSheetDialog bookSelectionDialog;
  public final VideoCourseDetailFragment owner;
  /**
   * Set only by the constructors, to 0 or 1; onClick treats every value other than 0 like 1.
   */
  public final int mode;

  public BookSelectionClickListener(VideoCourseDetailFragment owner, BottomSheetDialog bookSelectionDialog) {
    // Owner first: resets bookCompulsorySelected to 0.
    this.mode = 0;
    this.owner = owner;
    this.bookSelectionDialog = bookSelectionDialog;
  }

  public BookSelectionClickListener(BottomSheetDialog bookSelectionDialog, VideoCourseDetailFragment owner) {
    // Dialog first: resets selectedPricingType to 0.
    this.mode = 1;
    this.bookSelectionDialog = bookSelectionDialog;
    this.owner = owner;
  }

  @Override
  public final void onClick(View v) {
    switch (this.mode) {
      case 0:
        this.owner.bookCompulsorySelected = 0;
        this.bookSelectionDialog.dismiss();
        // startPayment runs after the field is reset so it sees the new value.
        this.owner.startPayment();
        return;
      default:
        // Here the dismiss comes before the reset, but in both branches the field is set before
        // startPayment runs.
        this.bookSelectionDialog.dismiss();
        this.owner.selectedPricingType = 0;
        this.owner.startPayment();
        return;
    }
  }
}
