/*
 * Reacts to a finished PDF download by showing the file in the activity's vertical page viewer,
 * hiding the placeholder and progress bar, and setting which action buttons appear. Button
 * visibility comes from the activity's saveFlag string and isDownloaded flag. Progress reports are
 * ignored, and a failed download only shows an error toast.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tornevo.core.activity.NewPDFViewerActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.lets.learn.ajay.sir.R;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

import app.callbacks.DownloadCallback;
import app.logging.Logger2;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import java.io.File;

public final class PdfLoadListener implements DownloadCallback {
    public final NewPDFViewerActivity activity;

    public PdfLoadListener(@NonNull final NewPDFViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int progress, int total) {
    }

    @Override
    public void onDownloaded(String url, File file) {
        // The path is logged, and the same path is given to PDFPagerAdapter, which renders pages
        // from the local file.
        Logger2.log(file.getPath());
        final NewPDFViewerActivity activity = this.activity;
        ((VerticalPdfViewPager) activity.binding.pdfViewPager).setAdapter(new PDFPagerAdapter(activity, file.getPath()));
        ((ImageView) activity.binding.placeholderImage).setVisibility(View.GONE);
        ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
        // Download button rule: a saveFlag of "1" or "0" shows it unless isDownloaded is true, and
        // any other value, null included, hides it. For example, "0" with isDownloaded false shows
        // download but hides save.
        if(TextUtils.equals("1", activity.saveFlag) || TextUtils.equals("0", activity.saveFlag)){
            if(!activity.isDownloaded){
                ((ExtendedFloatingActionButton) activity.binding.downloadButton).setVisibility(View.VISIBLE);
            } else ((ExtendedFloatingActionButton) activity.binding.downloadButton).setVisibility(View.GONE);
        } else ((ExtendedFloatingActionButton) activity.binding.downloadButton).setVisibility(View.GONE);
        ((ExtendedFloatingActionButton) activity.binding.menuButton).setVisibility(View.VISIBLE);
        // The save button appears only for saveFlag "1", while the menu button above is shown on
        // every successful load.
        if(TextUtils.equals("1", activity.saveFlag)) {
            ((ExtendedFloatingActionButton) activity.binding.saveButton).setVisibility(View.VISIBLE);
        } else {
            ((ExtendedFloatingActionButton) activity.binding.saveButton).setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // The toast uses the activity as its context and the error_loading_pdf string resource.
        Toast.makeText(activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
