/*
 * Turns taps on the PDF viewer's controls into actions on the viewer activity, and the int passed
 * to the constructor picks the action. 0 reopens the same document in NewPDFViewerActivity, 1
 * toggles the requested screen orientation, 2 exports, opens or downloads the file, and any other
 * value finishes the activity. The listener reads and writes the activity's fields directly, so
 * orientation and download state stay on the activity between clicks.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.tornevo.core.activity.NewPDFViewerActivity;
import com.tornevo.core.activity.PdfViewerActivity;

import app.logging.Logger2;

import java.io.IOException;
import java.util.Objects;

public final class PdfViewerClickListener2 implements View.OnClickListener {
    public final PdfViewerActivity activity;
    /**
     * Fixed at construction. Any value other than 0, 1 or 2 reaches the default branch, which
     * closes the screen.
     */
    public final int action;

    public PdfViewerClickListener2(PdfViewerActivity pdfViewerActivity, int i) {
        this.action = i;
        this.activity = pdfViewerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PdfViewerActivity pdfViewerActivity = this.activity;
                Objects.requireNonNull(pdfViewerActivity);
                // Copies the current document's url, title and save flag as extras, so the second
                // viewer gets the same source and save behaviour.
                Intent intent = new Intent(pdfViewerActivity, NewPDFViewerActivity.class);
                intent.putExtra("url", pdfViewerActivity.url);
                intent.putExtra("title", pdfViewerActivity.title);
                intent.putExtra("save_flag", pdfViewerActivity.saveFlag);
                pdfViewerActivity.startActivity(intent);
                return;
            case 1:
                PdfViewerActivity pdfViewerActivity2 = this.activity;
                // isLandscape records the orientation this listener last requested, not what the
                // device reports. Each branch sets the icon and orientation for the opposite mode.
                if (pdfViewerActivity2.isLandscape) {
                    pdfViewerActivity2.binding.orientationButton.setIcon(ResourcesCompat.getDrawable(pdfViewerActivity2.getResources(), 2131232180, pdfViewerActivity2.getTheme()));
                    pdfViewerActivity2.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    pdfViewerActivity2.binding.orientationButton.setIcon(ResourcesCompat.getDrawable(pdfViewerActivity2.getResources(), 2131232179, pdfViewerActivity2.getTheme()));
                    // Sensor landscape lets either landscape direction follow the device, while
                    // the portrait branch requests plain portrait.
                    pdfViewerActivity2.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
                // Flipped after the request so the next tap goes the other way. For example, with
                // false the tap requests landscape and the flag becomes true.
                pdfViewerActivity2.isLandscape = !pdfViewerActivity2.isLandscape;
                return;
            case 2:
                PdfViewerActivity pdfViewerActivity3 = this.activity;
                // Set before any branch runs, so it is true even when the file goes to an external
                // app rather than being downloaded.
                pdfViewerActivity3.downloadRequested = true;
                try {
                    // keeps the IOException handler below valid
                    if (false) {
                        throw (IOException) null;
                    }
                    // With save flag "3" nothing is stored locally. The export URL is handed to
                    // whichever app handles a VIEW intent, through a chooser titled for browsers.
                    // The literal-first equals also handles a null flag.
                    if ("3".equals(pdfViewerActivity3.saveFlag)) {
                        Logger2.debug("Export : %s", pdfViewerActivity3.getExportUrl());
                        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(pdfViewerActivity3.getExportUrl()));
                        Intent createChooser = Intent.createChooser(intent2, "Choose Your Browser");
                        // The check runs on the plain intent, not the chooser. If no app can view
                        // the URL, the tap does nothing and shows no message.
                        if (intent2.resolveActivity(pdfViewerActivity3.getPackageManager()) != null) {
                            pdfViewerActivity3.startActivity(createChooser);
                        }
                    } else if (pdfViewerActivity3.isDownloaded) {
                        pdfViewerActivity3.openDownloadedFile();
                    } else {
                        Toast.makeText(pdfViewerActivity3, "Downloading File", Toast.LENGTH_LONG).show();
                        pdfViewerActivity3.downloadFile();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            default:
                // Every other action code, including negative ones, simply finishes the viewer.
                Activity activity2 = this.activity;
                activity2.finish();
                return;
        }
    }
}
