/*
 * Runnable that Unzipper.enqueue submits to its executor. It extracts sourceFile into targetDir,
 * frees its cacheKey, and posts the outcome to the main thread. The key is removed before the
 * result is delivered, so a callback may enqueue the same archive again.
 */
package app.dialogs;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import com.tonyodev.fetch2.Download;
import app.tasks.ResultNotifier;

public final class UnzipTask implements Runnable {
    public final Unzipper downloader;
    public final File sourceFile;
    public final File targetDir;
    public final String cacheKey;
    public final ResultCallback callback;
    public final Download payload;


    public UnzipTask(Unzipper downloader, File sourceFile, File targetDir, String cacheKey, ResultCallback callback, Download payload) {
        this.downloader = downloader;
        this.sourceFile = sourceFile;
        this.targetDir = targetDir;
        this.cacheKey = cacheKey;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public void run() {
        boolean success = false;
        try {
            downloader.unzip(sourceFile, targetDir);
            success = true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        downloader.pendingTasks.remove(cacheKey);

        // A ResultNotifier carrying the callback, the success flag and the unchanged payload runs
        // on the main looper, off the worker thread.
        new Handler(Looper.getMainLooper()).post(new ResultNotifier(callback, success, payload));
    }
}
