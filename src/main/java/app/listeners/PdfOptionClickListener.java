/*
 * On a click, fires the close view's own click handler to dismiss the choice dialog, then asks the
 * web player activity to open the record's second PDF link with the record's second encryption
 * key.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;

/**
 * Second button of the "open PDF" choice on the web player: closes the choice dialog through its
 * close view and opens the class's second PDF with its own key.
 */
public final class PdfOptionClickListener implements View.OnClickListener {
    public final View close;
    public final WebViewPlayerActivityNew activity;
    public final AllRecordModel record;
    public final int mode;

    public PdfOptionClickListener(View close, WebViewPlayerActivityNew activity, AllRecordModel record, int mode) {
        this.close = close;
        this.activity = activity;
        this.record = record;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // callOnClick runs the close view's listener directly, so its work finishes before the PDF
        // opens; with no listener set it does nothing.
        this.close.callOnClick();
        this.activity.openPdf(this.record.getPdfLink2(), this.record.getPdf2EncryptionKey());
    }
}
