/*
 * Download callback for StreamingActivity's PDF layout. Progress updates drive a progress bar and
 * a percent label, a finished file is loaded into the PDFView with antialiasing and a
 * StreamingSpinnerListener on load, and a failure only shows an error toast.
 */
package app.listeners;

import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.callbacks.DownloadCallback;

import com.tornevo.core.activity.StreamingActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.lets.learn.ajay.sir.R;

import java.io.File;

public final class LegacyStreamingPdfListener implements DownloadCallback {
    public final StreamingActivity activity;

    public LegacyStreamingPdfListener(StreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloaded(String filePath, File file) {
        PDFView.Configurator configurator = ((PDFView) this.activity.binding.pdfLayout.editText).fromFile(file);
        configurator.onLoad(new StreamingSpinnerListener(this.activity));
        configurator.enableAntialiasing(true);
        configurator.load();
    }

    @Override
    public void onProgress(int downloaded, int contentLength) {
        ((ProgressBar) this.activity.binding.pdfLayout.sendButton).setMax(contentLength);
        ((ProgressBar) this.activity.binding.pdfLayout.sendButton).setProgress(downloaded);
        // The float cast avoids integer division, which would read 0 until the download completes.
        // For example, 512 of 2048 gives 25.0, shown as "25 %". With contentLength 0 and nothing
        // downloaded the result is NaN, which Math.round turns into 0.
        float progress = (downloaded / (float) contentLength) * 100;
        ((TextView) this.activity.binding.pdfLayout.overlayRoot).setText(Math.round(progress) + " %");
    }

    @Override
    public void onFailure(Exception exception) {
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
