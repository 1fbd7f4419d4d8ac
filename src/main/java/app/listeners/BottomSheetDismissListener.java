/*
 * Dismisses a bottom-sheet dialog when a view is clicked, with the variant chosen by the mode
 * given at construction. All four modes end by calling dismiss() on the stored dialog. Modes 2 and
 * 3 first check that the dialog is non-null.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetDismissListener implements View.OnClickListener {
  public final BottomSheetDialog dialog;
  public final int mode;

  public BottomSheetDismissListener(BottomSheetDialog dialog, int mode) {
    this.mode=mode;
    this.dialog=dialog;
  }

  @Override public final void onClick(View view) {
    switch (mode){
      case 0:
        {
          BottomSheetDialog bottomSheetDialog = this.dialog;
          int requestCode = TestActivity.requestCode;
          bottomSheetDialog.dismiss();
        }
        break;
      case 1:
        {
          BottomSheetDialog bottomSheetDialog = this.dialog;
          int requestCode = TestActivity.requestCode;
          bottomSheetDialog.dismiss();
        }
        break;
      case 2:
        {
          BottomSheetDialog bottomDialog = this.dialog;
          int requestCode = TestOmrMainActivity.requestCode;
          // A null dialog makes this throw with the named parameter, instead of failing later with
          // a plain NullPointerException from dismiss().
          Intrinsics.checkNotNullParameter(bottomDialog, "$bottomDialog");
          bottomDialog.dismiss();
        }
        break;
      default:
        {
          BottomSheetDialog bottomSheetDialog = this.dialog;
          Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
          bottomSheetDialog.dismiss();
        }
        break;
    }
  }
}
