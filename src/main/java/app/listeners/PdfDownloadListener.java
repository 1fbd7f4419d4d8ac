/*
 * Web view download listener that starts the activity's PDF download only when the reported MIME
 * type is exactly "application/pdf"; any other type is ignored, and the URL and other arguments
 * are not passed on.
 */
package app.listeners;

import android.webkit.DownloadListener;

import com.tornevo.core.activity.PdfWebViewActivity;

import java.util.Objects;

public final class PdfDownloadListener implements DownloadListener {

    public final PdfWebViewActivity activity;


    public PdfDownloadListener(PdfWebViewActivity pdfWebViewActivity) {
        this.activity = pdfWebViewActivity;
    }



    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        PdfWebViewActivity pdfWebViewActivity = this.activity;
        Objects.requireNonNull(pdfWebViewActivity);

        // The comparison is exact and case-sensitive, so "APPLICATION/PDF" or "application/pdf;
        // charset=binary" do nothing, and a null mimeType throws NullPointerException.
        if (mimeType.equals("application/pdf")) {
            pdfWebViewActivity.downloadPdf();
        }
     }
 }
