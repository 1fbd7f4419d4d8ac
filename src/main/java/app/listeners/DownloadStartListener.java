/*
 * Handles WebView download requests for two hosts: an invoice viewer (mode 0) and a general web
 * view (any other mode). Both branches act only on PDF downloads. They build a timestamped file
 * name and queue a DownloadManager request that saves into the public Downloads folder. They then
 * tell the host that the download was queued, or show an error toast if preparation or queueing
 * throws. The URL fetched comes from the host's own url field, not from the url argument of the
 * callback.
 */
package app.listeners;

import com.tornevo.core.activity.CustomAppCompatActivity;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.widget.Toast;

import com.tornevo.core.activity.ViewInvoiceActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.lets.learn.ajay.sir.R;

import java.io.File;
import java.util.Objects;

import app.util.AppUtils;
import timber.log.Timber;

public final class DownloadStartListener implements DownloadListener {
    /**
     * Mode 0 casts host to ViewInvoiceActivity and any other value to WebViewActivity; the host
     * must match or the cast throws.
     */
    public final int mode;
    public final CustomAppCompatActivity host;

    public DownloadStartListener(CustomAppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        switch (this.mode) {
            case 0:
                ViewInvoiceActivity viewInvoiceActivity = (ViewInvoiceActivity) this.host;
                int invoiceNoValue = ViewInvoiceActivity.NO_VALUE;
                Objects.requireNonNull(viewInvoiceActivity);
                // Downloads whose mimeType is not exactly "application/pdf" are ignored without
                // feedback. A null mimeType throws here.
                if (mimeType.equals("application/pdf")) {
                    Toast.makeText(viewInvoiceActivity.getApplication(), viewInvoiceActivity.getApplication().getResources().getString(R.string.downloading_file), Toast.LENGTH_SHORT).show();
                    // When the host url contains "&save_flag", AppUtils.extractQueryValue derives
                    // the address to fetch from it; otherwise the url is used as is.
                    String invoiceUrl = viewInvoiceActivity.url.contains("&save_flag") ? AppUtils.extractQueryValue(viewInvoiceActivity.url) : viewInvoiceActivity.url;
                    Uri invoiceUri = Uri.parse(invoiceUrl);
                    // The name is whole seconds since the epoch plus ".pdf": 1234567 ms gives
                    // "1234.pdf". Two downloads in the same second therefore get the same name.
                    String invoiceFileName = Long.toString(System.currentTimeMillis() / 1000) + ".pdf";
                    Timber.d("Url : %s", invoiceUrl);
                    Timber.d("File Name : %s", invoiceFileName);
                    // The download system service queues the request. The same name serves as
                    // title, description and destination file in the public Downloads directory.
                    DownloadManager downloadManager = (DownloadManager) viewInvoiceActivity.getApplication().getSystemService("download");
                    DownloadManager.Request request = new DownloadManager.Request(invoiceUri);
                    request.setAllowedNetworkTypes(3);
                    request.setTitle(invoiceFileName);
                    request.setDescription(invoiceFileName);
                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(1);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, invoiceFileName);
                    request.setMimeType("*/*");
                    // Preparing the app-specific Downloads directory and enqueueing share one try
                    // block. Any exception there shows the error toast instead of calling
                    // onDownloadEnqueued.
                    try {
                        File externalFilesDir = viewInvoiceActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                        if (externalFilesDir == null || !externalFilesDir.isDirectory()) {
                            externalFilesDir.mkdir();
                        }
                        downloadManager.enqueue(request);
                        viewInvoiceActivity.onDownloadEnqueued();
                        return;
                    } catch (Exception e) {
                        Toast.makeText(viewInvoiceActivity, R.string.error_downloading, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
            // Mirrors mode 0 step for step, for a WebViewActivity host.
            default:
                WebViewActivity webViewActivity = (WebViewActivity) this.host;
                int webNoValue = WebViewActivity.NO_VALUE;
                Objects.requireNonNull(webViewActivity);
                if (mimeType.equals("application/pdf")) {
                    Toast.makeText(webViewActivity.getApplication(), webViewActivity.getApplication().getResources().getString(R.string.downloading_file), Toast.LENGTH_SHORT).show();
                    // The same "&save_flag" rule chooses the address, here taken from the web
                    // view's url field.
                    String pageUrl = webViewActivity.url.contains("&save_flag") ? AppUtils.extractQueryValue(webViewActivity.url) : webViewActivity.url;
                    Uri pageUri = Uri.parse(pageUrl);
                    String pageFileName = Long.toString(System.currentTimeMillis() / 1000) + ".pdf";
                    Timber.d("Url : %s", pageUrl);
                    Timber.d("File Name : %s", pageFileName);
                    DownloadManager webDownloadManager = (DownloadManager) webViewActivity.getApplication().getSystemService("download");
                    DownloadManager.Request webRequest = new DownloadManager.Request(pageUri);
                    webRequest.setAllowedNetworkTypes(3);
                    webRequest.setTitle(pageFileName);
                    webRequest.setDescription(pageFileName);
                    webRequest.allowScanningByMediaScanner();
                    webRequest.setNotificationVisibility(1);
                    webRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, pageFileName);
                    webRequest.setMimeType("*/*");
                    try {
                        File webFilesDir = webViewActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                        if (webFilesDir == null || !webFilesDir.isDirectory()) {
                            webFilesDir.mkdir();
                        }
                        webDownloadManager.enqueue(webRequest);
                        webViewActivity.onDownloadEnqueued();
                        return;
                    } catch (Exception e) {
                        Toast.makeText(webViewActivity, R.string.error_downloading, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
        }
    }
}
