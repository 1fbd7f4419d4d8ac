/*
 * Closes the payment bottom sheet on tap, after first telling the host's billing helper that the
 * sheet is closing, so the helper hears of the close before the dismiss call runs.
 */
package app.prinovex;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Notifies the helper and closes the sheet. */
public final class DismissSheetListener implements View.OnClickListener {

    public final int kind;
    public final PaymentDialogHelper host;
    public final BottomSheetDialog sheet;

    public DismissSheetListener(PaymentDialogHelper host, BottomSheetDialog sheet, int kind) {
        this.kind = kind;
        this.host = host;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        host.getPlayBillingHelper().onSheetClosed();
        sheet.dismiss();
    }
}
