/*
 * Downloads an APK on a background AsyncTask thread while a non-cancelable horizontal
 * ProgressDialog is shown, then reports success to a DownloadListener2. startDownload passes the
 * URL to execute. onPreExecute builds the dialog on the UI thread before doInBackground runs,
 * onProgressUpdate moves its bar, and onPostExecute notifies the listener and then dismisses the
 * dialog. The file is written to the app's external files directory as fileName plus ".apk".
 */
package app.dialogs;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ApkDownloadTask extends AsyncTask<String, Integer, Boolean> {

    public Context context;
    public ProgressDialog progressDialog;
    public DownloadListener2 listener;
    public String fileName;

    /**
     * The listener may be null, in which case onPostExecute only dismisses the dialog.
     */
    public ApkDownloadTask(Context context, final DownloadListener2 listener, String fileName) {
        this.context = context;
        this.listener = listener;
        this.fileName = fileName;
    }

    @Override
    public Boolean doInBackground(final String... params) {
        final String downloadUrl = params[0];

        // Publishes 0 through 99 at 100 ms intervals before any network work starts, so the bar
        // advances over about ten seconds regardless of how fast the download is. An interrupt
        // only logs and moves on.
        for (int i = 0; i < 100; i++) {
            publishProgress(i);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        try {
            final URL url = new URL(downloadUrl);
            // The connection is wrapped by Firebase Performance Monitoring so the request is
            // recorded as a network trace.
            final HttpURLConnection httpURLConnection =
                    (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            httpURLConnection.connect();

            // Any status other than 200, and any IOException, yields false. For example, fileName
            // "update" on a 200 response is saved as update.apk.
            if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = httpURLConnection.getInputStream();
                // Create a file to save the downloaded APK
                String fn = fileName + ".apk";
                final File file = new File(context.getExternalFilesDir(null).getAbsolutePath(), fn);
                FileOutputStream fileOutputStream = new FileOutputStream(file);

                byte[] buffer = new byte[4096];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, bytesRead);
                }

                fileOutputStream.close();
                inputStream.close();
                httpURLConnection.disconnect();
                return true;
            }

        } catch (final IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        progressDialog.setProgress(values[0]);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait..");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void onPostExecute(final Boolean success) {
        if (listener != null) {
            listener.onDownloadFinished(success);
        }
        progressDialog.dismiss();
    }

    /**
     * An AsyncTask executes only once, so each download needs a new instance.
     */
    public void startDownload(final String downloadUrl) {
        execute(downloadUrl);
    }

    public interface DownloadListener2 {
        void onDownloadFinished(boolean downloadSuccessful);
    }
}
