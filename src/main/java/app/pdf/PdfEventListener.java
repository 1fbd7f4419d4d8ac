/*
 * Handles every render error the same way: the OMR activity's progress bar is hidden and a short
 * error_loading_pdf toast appears. Nothing is retried.
 */
package app.pdf;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.TestOmrMainActivity;

/**
 * A PDF that fails to render on the OMR screen: the progress goes away and the user is told the
 * PDF could not be loaded. kind is the code its creator gives the event.
 */
public final class PdfEventListener implements OnErrorListener {
    public final TestOmrMainActivity activity;
    public final int kind;

    public PdfEventListener(TestOmrMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onError(Throwable t) {
        ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
        // The toast takes a string resource id, so its text follows the device language.
        Toast.makeText(activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
