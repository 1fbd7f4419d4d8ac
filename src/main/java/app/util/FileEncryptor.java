/*
 * encrypt streams a file through crypt into a sibling .tmp file, then deletes the original and
 * renames the temporary file in its place. PdfDecryptor calls crypt directly to read such files
 * back. The class keeps no state, and getInstance returns one shared instance.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts downloaded files in place with AES in counter mode under a key derived from the given
 * text; the same stream undoes it (see {@link PdfDecryptor}).
 */
public final class FileEncryptor {
    private static final FileEncryptor INSTANCE = new FileEncryptor();

    private FileEncryptor() {
    }

    public static FileEncryptor getInstance() {
        return INSTANCE;
    }

    /** Encrypts the file at the path in place. */
    public void encrypt(String path, String key) throws IOException, GeneralSecurityException {
        File file = new File(path);
        File tmp = new File(file.getPath() + ".tmp");
        // The output goes to a separate file because opening an output stream on the source path
        // would truncate it before it is read.
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(tmp)) {
            crypt(in, out, key);
        }
        // This runs only after both streams are closed. If the delete or the rename fails, the
        // method throws instead of returning normally.
        if (!file.delete() || !tmp.renameTo(file)) {
            throw new IOException("Cannot replace " + path);
        }
    }

    /** Copies in to out through the cipher of the key; encrypting and decrypting are the same. */
    static void crypt(InputStream in, OutputStream out, String key) throws IOException, GeneralSecurityException {
        // The 32-byte SHA-256 digest of the key's UTF-8 bytes supplies both the 16-byte AES key
        // (bytes 0-15) and the counter IV (bytes 16-31), so the same key text always yields the
        // same key and IV.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        // Counter mode XORs the data with a keystream built from key and IV alone, so ENCRYPT_MODE
        // also decrypts, and the total output length equals the input length.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(hash, 16), "AES"),
                new IvParameterSpec(Arrays.copyOfRange(hash, 16, 32)));
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            byte[] part = cipher.update(buffer, 0, n);
            // update may return null when it has nothing to emit, so only non-null parts are
            // written.
            if (part != null) out.write(part);
        }
        // For a 20000-byte file the loop reads 8192, 8192 and 3616 bytes; doFinal then emits
        // whatever update held back.
        byte[] last = cipher.doFinal();
        if (last != null) out.write(last);
    }
}
