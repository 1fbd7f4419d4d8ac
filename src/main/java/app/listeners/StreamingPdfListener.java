/*
 * Download callback for NewStreamingActivity's pdfOverlay. Progress moves the overlay's progress
 * bar and percent label, and a finished file opens in the overlay's PDFView with antialiasing and
 * a SharedCallback(activity, 6) load listener. A failure only shows the PDF error toast.
 */
package app.listeners;

import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.callbacks.DownloadCallback;

import com.tornevo.core.activity.NewStreamingActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.lets.learn.ajay.sir.R;

import java.io.File;

public final class StreamingPdfListener implements DownloadCallback {
    public final NewStreamingActivity activity;

    public StreamingPdfListener(NewStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloaded(String filePath, File file) {
        NewStreamingActivity a = this.activity;
        PDFView.Configurator configurator = ((PDFView) (a.binding.pdfOverlay).editText).fromFile(file);
        configurator.onLoad(new com.google.firebase.components.SharedCallback(a, 6));
        configurator.enableAntialiasing(true);
        configurator.load();
    }

    @Override
    public void onProgress(int downloaded, int contentLength) {
        ((ProgressBar) (this.activity.binding.pdfOverlay).sendButton).setMax(contentLength);
        ((ProgressBar) (this.activity.binding.pdfOverlay).sendButton).setProgress(downloaded);
        // Dividing by a float keeps the fraction: 300 of 1200 gives 25.0, shown as "25 %", where
        // integer division would stay at 0 until the end.
        float progress = (downloaded / (float) contentLength) * 100;
        ((TextView) (this.activity.binding.pdfOverlay).overlayRoot).setText(Math.round(progress) + " %");
    }

    @Override
    public void onFailure(Exception exception) {
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
