/*
 * Extracts zip archives on a cached thread pool, one job per source file. enqueue keys each job by
 * the archive's absolute path in pendingTasks and ignores requests whose key is already present.
 * UnzipTask calls unzip and then removes the key, so a finished archive can be queued again. unzip
 * can also be called directly, in which case it runs on the caller's thread.
 */
package app.dialogs;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import com.tonyodev.fetch2.Download;

public final class Unzipper {

    public final ExecutorService executor = Executors.newCachedThreadPool();
    public final ConcurrentHashMap<String, Future<?>> pendingTasks = new ConcurrentHashMap<>();

    public void unzip(File zipFile, File targetDir) throws IOException {
        // Ensure target directory exists
        if (!targetDir.exists()) {
            targetDir.mkdirs(); // Create the target directory if it doesn't exist
        }

        try (FileInputStream fis = new FileInputStream(zipFile);
             ZipInputStream zis = new ZipInputStream(fis)) {

            ZipEntry entry;
            // Iterate over zip entries
            while ((entry = zis.getNextEntry()) != null) {
                // Construct the full path for the new file
                File newFile = new File(targetDir, entry.getName());

                // Skip entries that would end up outside the target directory
                if (!newFile.getCanonicalPath().startsWith(targetDir.getCanonicalPath() + File.separator)) {
                    // An entry such as ../other.txt resolves outside targetDir and is dropped. The
                    // separator suffix also stops a sibling such as /out2 from matching the target
                    // /out.
                    continue;
                }

                // Existing non-empty files are kept, so a rerun only fills in missing or empty
                // ones. Any entry whose name contains m3u8 is always rewritten.
                if (newFile.exists() && newFile.length() > 0 && !entry.getName().contains("m3u8")) {
                    continue;
                }

                if (entry.isDirectory()) {
                    // Create directory if necessary
                    newFile.mkdirs();
                } else {
                    // Ensure the parent directories exist
                    File parentDir = newFile.getParentFile();
                    if (parentDir != null && !parentDir.exists()) {
                        parentDir.mkdirs();
                    }

                    // Write the file
                    try (FileOutputStream fos = new FileOutputStream(newFile)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        // ZipInputStream.read returns -1 at the end of the current entry, which
                        // ends the copy for that entry only.
                        while ((len = zis.read(buffer)) > 0) {
                            fos.write(buffer, 0, len); // Write file content
                        }
                    }
                }

                zis.closeEntry(); // Close the current zip entry
            }
        }
    }

    public void enqueue(
            File sourceFile,
            File targetDir,
            ResultCallback callback,
            Download payload
    ) {
        final String cacheKey = sourceFile.getAbsolutePath();

        // A duplicate request returns without scheduling anything, and its callback is never
        // called for that request.
        if (pendingTasks.get(cacheKey) != null) {
            return;
        }

        Future<?> future = executor.submit(new UnzipTask(this, sourceFile, targetDir, cacheKey, callback, payload));
        pendingTasks.put(cacheKey, future);
    }
}
