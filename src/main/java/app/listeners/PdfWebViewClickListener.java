/*
 * Handles PdfWebViewActivity's back button (mode 0) and download button (any other mode). A
 * download hides the button and clears isFabVisible, then downloads at once on API 33 and up or
 * when read-storage permission is held. Otherwise it requests that permission with request code
 * 10011, showing a rationale toast first when Android reports that one is due.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.tornevo.core.activity.PdfWebViewActivity;
import com.lets.learn.ajay.sir.R;

import androidx.core.content.ContextCompat;

public final class PdfWebViewClickListener implements View.OnClickListener {
    public final int mode;
    public final PdfWebViewActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                PdfWebViewActivity activity2 = activity;
                int i = PdfWebViewActivity.clinit;
                activity2.onBackPressed();
                return;
            default:
                PdfWebViewActivity activity3 = activity;
                activity3.isFabVisible = false;
                activity3.binding.downloadButton.setVisibility(View.GONE);
                // From API 33 READ_EXTERNAL_STORAGE no longer governs media access, so the
                // permission check is skipped there.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity3.downloadPdf();
                    return;
                } else if (ContextCompat.checkSelfPermission(activity3, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    activity3.downloadPdf();
                    return;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity3, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(activity3, activity3.getResources().getString(R.string.storage_permission), Toast.LENGTH_LONG).show();
                    // After a request the download is not started here; it has to be continued
                    // elsewhere for request code 10011.
                    ActivityCompat.requestPermissions(activity3, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    return;
                } else {
                    ActivityCompat.requestPermissions(activity3, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    return;
                }
        }
    }

    public PdfWebViewClickListener(PdfWebViewActivity pdfWebViewActivity, int i) {
        this.mode = i;
        this.activity = pdfWebViewActivity;
    }
}
