/*
 * Receives the outcome of a PDF download for PdfViewerActivity. Progress reports are ignored, and
 * a failure shows an error toast. On success the file is stored on the activity and, when the
 * activity has a non-empty key, decrypted. The plain or decrypted file is then shown.
 */
package app.listeners;

import android.widget.Toast;

import app.callbacks.DownloadCallback;
import app.logging.Logger2;
import app.util.AppUtils;
import app.util.PdfDecryptor;
import com.tornevo.core.activity.PdfViewerActivity;
import com.lets.learn.ajay.sir.R;

import java.io.File;

public final class PdfDownloadCallback implements DownloadCallback {
    public final PdfViewerActivity activity;

    @Override // app.callbacks.DownloadCallback
    public final void onProgress(int downloaded, int total) {
    }

    public PdfDownloadCallback(PdfViewerActivity pdfViewerActivity) {
        this.activity = pdfViewerActivity;
    }

    @Override // app.callbacks.DownloadCallback
    public final void onFailure(Exception e) {
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }

    @Override // app.callbacks.DownloadCallback
    public final void onDownloaded(String source, File file) {
        Logger2.debug(file.getPath());
        this.activity.pdfFile = file;
        // With no key, the downloaded file is shown as is; with one, its decrypted copy.
        if (!AppUtils.isNullOrEmpty(this.activity.pdfKey)) {
            // The decryptor and its output are kept on the activity, in pdfDecryptor and
            // decryptedPdf. showPdf below picks decryptedPdf only when the key is non-empty, the
            // same test as here.
            this.activity.pdfDecryptor = PdfDecryptor.getInstance();
            PdfViewerActivity pdfViewerActivity = this.activity;
            pdfViewerActivity.decryptedPdf = pdfViewerActivity.pdfDecryptor.decrypt(pdfViewerActivity.pdfFile, pdfViewerActivity.pdfKey);
        }
        PdfViewerActivity pdfViewerActivity2 = this.activity;
        PdfViewerActivity.showPdf(pdfViewerActivity2, AppUtils.isNullOrEmpty(pdfViewerActivity2.pdfKey) ? pdfViewerActivity2.pdfFile : pdfViewerActivity2.decryptedPdf);
    }
}
