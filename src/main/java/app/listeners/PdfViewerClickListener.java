/*
 * Routes clicks to a PdfViewerActivity. Kind 1 reloads the document, and kind 0 or any other value
 * calls onActionClick.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;

public final class PdfViewerClickListener implements View.OnClickListener {

    public final PdfViewerActivity activity;
    public final int kind;

    public PdfViewerClickListener(PdfViewerActivity activity, int kind) {
        this.kind = kind; this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                PdfViewerActivity pdfViewerActivity = activity;
                int i = PdfViewerActivity.CLASS_INIT;
                pdfViewerActivity.onActionClick();
                return;
            }
            case 1: {
                PdfViewerActivity pdfViewerActivity2 = activity;
                // pdfLoaded is set to false before loadPdf runs again with the activity's stored
                // pdfSource and pdfArgs. The flag is therefore false when the reload starts.
                pdfViewerActivity2.pdfLoaded = false;
                pdfViewerActivity2.loadPdf(pdfViewerActivity2.pdfSource, pdfViewerActivity2.pdfArgs);
                return;
            }
            default: {
                PdfViewerActivity pdfViewerActivity3 = activity;
                int i2 = PdfViewerActivity.CLASS_INIT;
                pdfViewerActivity3.onActionClick();
                return;
            }
        }
    }
}
