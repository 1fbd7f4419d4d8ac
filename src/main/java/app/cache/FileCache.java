/*
 * Maps each video URL to a fixed file path inside the app cache directory and checks whether that
 * file holds data. When it does, getProxyUrl returns a file URI for it; otherwise it returns the
 * URL unchanged. Nothing here writes files; filling the cache is done elsewhere.
 */
package app.cache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The shared cache of short videos: each URL has one file under the app's cache dir
 * ("video-cache", named by the MD5 of the URL). A cached video plays from its file, any other
 * from its source URL.
 */
public final class FileCache {
    private final File dir;

    public FileCache(Context context) {
        // The directory is only named here, not created. A missing directory makes every isCached
        // call false, so playback uses the source URLs.
        this.dir = new File(context.getCacheDir(), "video-cache");
    }

    /** The file that holds the video of this URL once cached. */
    public File fileFor(String url) {
        try {
            // MD5 gives a 16-byte digest of the URL's UTF-8 bytes, so the same URL always maps to
            // the same file.
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as a positive number, and %032x pads it with leading
            // zeros, so every name is exactly 32 hex characters, even when the digest starts with
            // zero bytes.
            return new File(dir, String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this branch is not expected to
            // run; if it did, it would be an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    public boolean isCached(String url) {
        File file = fileFor(url);
        // A file of length zero does not count as cached. A file that was created but never
        // written therefore falls back to the source URL.
        return file.isFile() && file.length() > 0;
    }

    /** The URL to play: the cached file's when there is one, else the source URL. */
    public String getProxyUrl(String url) {
        return isCached(url) ? Uri.fromFile(fileFor(url)).toString() : url;
    }
}
