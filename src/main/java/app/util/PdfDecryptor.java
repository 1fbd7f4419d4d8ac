/*
 * Decrypts a file through FileEncryptor's crypt into a new file in the same folder whose name gets
 * a decrypted_ prefix, and returns that file or null. getInstance returns the one shared instance.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Turns a PDF encrypted by {@link FileEncryptor} back into a readable copy beside it. */
public final class PdfDecryptor {
    private static final PdfDecryptor INSTANCE = new PdfDecryptor();

    private PdfDecryptor() {
    }

    public static PdfDecryptor getInstance() {
        return INSTANCE;
    }

    /** The decrypted copy of the file, or null when it cannot be read. */
    public File decrypt(File file, String key) {
        File out = new File(file.getParentFile(), "decrypted_" + file.getName());
        try (InputStream in = new FileInputStream(file); OutputStream os = new FileOutputStream(out)) {
            FileEncryptor.crypt(in, os, key);
            return out;
        } catch (Exception e) {
            return null;
        }
    }
}
