/*
 * Reports a file download's progress on the activity's overlay, then opens the finished file in a
 * PDF view. The overlay's sendButton, overlayRoot and editText fields are cast to a progress bar,
 * a text view and a PDF view respectively. The overlay layout must therefore hold those widget
 * types.
 */
package app.listeners;

import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.callbacks.DownloadCallback;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.lets.learn.ajay.sir.R;

import java.io.File;

public final class VideoDownloadCallback implements DownloadCallback {

    private final VideoDownloadActivity activity;

    public VideoDownloadCallback(VideoDownloadActivity videoDownloadActivity) {
        this.activity = videoDownloadActivity;
    }

    @Override
    public void onProgress(int i, int i2) {
        ((ProgressBar) (activity.binding.pdfOverlay).sendButton).setMax(i2);
        ((ProgressBar) (activity.binding.pdfOverlay).sendButton).setProgress(i);
        // The percentage is computed in float and rounded: 37 of 120 gives 30.83, which is shown
        // as "31 %".
        int percent = Math.round((float) i / i2 * 100.0F);
        ((TextView) (activity.binding.pdfOverlay).overlayRoot).setText(percent + " %");
    }

    @Override
    public void onDownloaded(String str, File file) {
        VideoDownloadActivity videoDownloadActivity = activity;
        PDFView.Configurator configurator = ((PDFView) (videoDownloadActivity.binding.pdfOverlay).editText).fromFile(file);
        // The load callback receives the activity and code 13. Antialiasing is set before load, so
        // it applies to this rendering.
        configurator.onLoad(new com.google.firebase.components.SharedCallback(videoDownloadActivity, 13));
        configurator.enableAntialiasing(true);
        configurator.load();
    }

    @Override
    public void onFailure(Exception exc) {
        // Any failure shows the PDF loading error toast, and the progress views keep their last
        // values.
        Toast.makeText(activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
