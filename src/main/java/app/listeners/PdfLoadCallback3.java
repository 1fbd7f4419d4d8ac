/*
 * Drives the PDF viewer on the web-view player screen from download events. Progress updates set a
 * progress bar and a percent label. A finished download loads the file into the PDFView, and a
 * failure shows a toast. Progress and load both read the activity's binding and throw Kotlin's
 * uninitialized-property exception if it is still null.
 */
package app.listeners;

import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.callbacks.DownloadCallback;
import app.input.CourseRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.MediaFormBinding;
import app.ui.binding.PdfOverlayBinding;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.lets.learn.ajay.sir.R;

import java.io.File;

public final class PdfLoadCallback3 implements DownloadCallback {
    public final WebViewPlayerActivity activity;

    public PdfLoadCallback3(WebViewPlayerActivity webViewPlayerActivity) {
        this.activity = webViewPlayerActivity;
    }

    @Override
    public final void onProgress(int i, int i2) {
        MediaFormBinding mediaFormBinding = this.activity.binding;
        if (mediaFormBinding != null) {
            ((ProgressBar) ((PdfOverlayBinding) mediaFormBinding.config).sendButton).setMax(i2);
            MediaFormBinding mediaFormBinding2 = this.activity.binding;
            if (mediaFormBinding2 != null) {
                ((ProgressBar) ((PdfOverlayBinding) mediaFormBinding2.config).sendButton).setProgress(i);
                // Example: 30 of 120 gives 0.25 × 100 = 25, shown as "25 %". With a total of 0,
                // float division yields NaN (0/0) or infinity. Math.round then turns these into 0
                // and Integer.MAX_VALUE.
                int round = Math.round((((float) i) / ((float) i2)) * 100.0f);
                MediaFormBinding mediaFormBinding3 = this.activity.binding;
                if (mediaFormBinding3 != null) {
                    ((TextView) ((PdfOverlayBinding) mediaFormBinding3.config).overlayRoot).setText(round + " %");
                    return;
                }
                // Each nested null check ends the same way, since the binding is read again before
                // each use.
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        Intrinsics.throwUninitializedProperty("binding");
        throw null;
    }

    @Override
    public final void onDownloaded(String str, File file) {
        WebViewPlayerActivity webViewPlayerActivity = this.activity;
        MediaFormBinding mediaFormBinding = webViewPlayerActivity.binding;
        if (mediaFormBinding != null) {
            PDFView.Configurator configurator = ((PDFView) ((PdfOverlayBinding) mediaFormBinding.config).editText).fromFile(file);
            // The load listener and antialiasing must be set on the configurator before load(),
            // which applies them and starts rendering.
            configurator.onLoad(new CourseRefreshListener(webViewPlayerActivity, 14));
            configurator.enableAntialiasing(true);
            configurator.load();
            return;
        }
        Intrinsics.throwUninitializedProperty("binding");
        throw null;
    }

    @Override
    public final void onFailure(Exception exc) {
        // The progress bar and the label keep their last values after a failure.
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
