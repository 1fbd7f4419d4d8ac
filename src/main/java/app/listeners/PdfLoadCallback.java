/*
 * Receives the outcome of a PDF download for the OMR test screen. A finished download is loaded
 * from its file into the PDF view, with load and error listeners built on the activity. A failed
 * download hides the progress bar and shows an error toast. Progress reports are ignored. Both
 * handlers need the activity's binding to be set and throw when it is not.
 */
package app.listeners;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.tornevo.core.activity.TestOmrMainActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.lets.learn.ajay.sir.R;

import app.callbacks.DownloadCallback;
import app.pdf.PdfEventListener;
import app.ui.binding.PdfBinding;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class PdfLoadCallback implements DownloadCallback {
  public final TestOmrMainActivity activity;

  @Override public final void onDownloaded(String course, File file) {
    PdfBinding binding = this.activity.binding;
    if (binding != null) {
      // fromFile only builds a configurator; nothing is rendered until load() runs after the
      // listeners are attached.
      PDFView.Configurator config = ((PDFView) binding.pdfContainer).fromFile(file);
      config.onLoad(new com.google.firebase.components.SharedCallback(this.activity, 10));
      config.onError(new PdfEventListener(this.activity, 12));
      config.load();
      return;
    }
    // Reached when the download finishes before the activity's binding is assigned; this call
    // throws, so the throw null after it is never reached.
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

  @Override public final void onProgress(int progress, int total) {
  }

  @Override public final void onFailure(Exception exception) {
    PdfBinding binding = this.activity.binding;
    if (binding != null) {
      ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
      Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

  public PdfLoadCallback(TestOmrMainActivity activity) {
    this.activity=activity;
  }
}
