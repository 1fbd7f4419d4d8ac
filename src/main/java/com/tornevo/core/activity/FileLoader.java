/*
 * Fetches a file into the app cache with OkHttp and reports the result through a DownloadCallback.
 * load first hands back a non-empty cached copy or an existing local file. Otherwise it enqueues a
 * request whose response streams into a ".part" file, which is renamed into place once complete.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.callbacks.DownloadCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a file (a PDF the viewers show) into the app's cache and reports progress, failure and
 * the saved file on the main thread.
 */
public final class FileLoader {
    /**
     * One shared client serves every load, so calls reuse its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private FileLoader() {
    }

    /** Downloads url into the cache as name; a file already cached, or a local file, is handed back at once. */
    public static void load(Context context, String url, String name, DownloadCallback callback) {
        // Every callback is posted, even the immediate ones, so the callback never runs inside the
        // load call itself.
        Handler main = new Handler(Looper.getMainLooper());
        File target = new File(context.getCacheDir(), name);
        // An empty file (length 0) is treated as absent and downloaded again.
        if (target.exists() && target.length() > 0) {
            main.post(() -> callback.onDownloaded(url, target));
            return;
        }
        // A file already on the device (a downloaded PDF's path) is read from where it is.
        File local = new File(String.valueOf(url).startsWith("file:") ? android.net.Uri.parse(url).getPath() : String.valueOf(url));
        // isAbsolute rules out http URLs and relative names, and isFile requires an existing
        // regular file.
        if (local.isAbsolute() && local.isFile()) {
            main.post(() -> callback.onDownloaded(url, local));
            return;
        }
        Request request;
        try {
            // Builder.url throws IllegalArgumentException for a string that is not an http or
            // https URL.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            main.post(() -> callback.onFailure(e));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response on every path, including when an
                // IOException is thrown.
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        throw new IOException("HTTP " + r.code());
                    }
                    // contentLength is -1 when the server sends no length, so onProgress can
                    // receive a total of -1.
                    int total = (int) r.body().contentLength();
                    // Writing to "name.part" and renaming afterwards keeps a half-written file
                    // from passing the cache check above.
                    File part = new File(target.getPath() + ".part");
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        int done = 0;
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            // A copy of done, because the lambda needs an effectively final value.
                            int progress = done;
                            main.post(() -> callback.onProgress(progress, total));
                        }
                    }
                    // renameTo returns false instead of throwing, so a failed rename is turned
                    // into an IOException here.
                    if (!part.renameTo(target)) {
                        throw new IOException("cannot save " + target);
                    }
                    main.post(() -> callback.onDownloaded(url, target));
                } catch (IOException e) {
                    main.post(() -> callback.onFailure(e));
                }
            }
        });
    }
}
