/*
 * Receives download events for a PDF shown in WebViewPlayerActivityNew. Progress updates a
 * progress bar and a percentage label. A finished file is loaded into the PDFView with
 * antialiasing and a load listener, and a failure shows an error toast. The views are fields of
 * binding.adapterRef cast to PDFView, ProgressBar and TextView, so those fields must hold views of
 * those types.
 */
package app.listeners;

import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.callbacks.DownloadCallback;
import app.input.CourseRefreshListener;

import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.github.barteksc.pdfviewer.PDFView;
import com.lets.learn.ajay.sir.R;

import java.io.File;

public final class PdfLoadCallback2
implements DownloadCallback {
    public final WebViewPlayerActivityNew activity;

    public PdfLoadCallback2(WebViewPlayerActivityNew webViewPlayerActivityNew) {
        this.activity = webViewPlayerActivityNew;
    }

    @Override
    public final void onDownloaded(String path, File file) {
        WebViewPlayerActivityNew activity = this.activity;
        PDFView.Configurator configurator = ((PDFView) (activity.binding.adapterRef).editText).fromFile(file);
        configurator.onLoad(new CourseRefreshListener(activity, 15));
        configurator.enableAntialiasing(true);
        configurator.load();
    }

    @Override
    public final void onFailure(Exception exception) {
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onProgress(int progress, int max) {
        ((ProgressBar) (this.activity.binding.adapterRef).sendButton).setMax(max);
        ((ProgressBar) (this.activity.binding.adapterRef).sendButton).setProgress(progress);
        // The float cast stops the division from truncating. For example, 50 of 200 gives 0.25,
        // times 100 rounds to 25, shown as "25 %".
        int round = Math.round((float) progress / max * 100);
        ((TextView) (this.activity.binding.adapterRef).overlayRoot).setText(round + " %");
    }
}
