/*
 * Encodes a font name plus a set of byte-array fingerprints into one byte array, and decodes that
 * array lazily. create() sorts the entries so that equal sets give identical bytes, and equality
 * and hashing use only those encoded bytes. An instance built from raw bytes has a null name and
 * null fingerprints until parse() fills them.
 */
package app.core.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FontFingerprint {
    public final byte[] fingerprint;
    public String name;
    /**
     * Holds byte[] entries, and stays null until parse() runs on an instance built from raw bytes.
     */
    public ArrayList fingerprints;

    public FontFingerprint(byte[] fingerprint) {
        this.fingerprint = fingerprint;
    }

    /**
     * Sorts the caller's list in place, then writes a UTF name, the entry count, and each entry as
     * its length followed by its bytes; name "A" with one 3-byte entry encodes to 2+1+4+4+3 = 14
     * bytes.
     */
    public static FontFingerprint create(String name, List<byte[]> list) throws IOException {
        Collections.sort(list, ComparatorSet.BYTES_COMPARATOR);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        dataOutputStream.writeUTF(name);
        dataOutputStream.writeInt(list.size());
        for (byte[] entry : list) {
            dataOutputStream.writeInt(entry.length);
            dataOutputStream.write(entry);
        }
        dataOutputStream.flush();
        return new FontFingerprint(byteArrayOutputStream.toByteArray(), name, list);
    }

    /**
     * A non-null name marks the instance as already decoded, so repeated calls do nothing.
     */
    public final void parse() throws IOException {
        if (this.name != null) {
            return;
        }
        DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(this.fingerprint));
        this.name = dataInputStream.readUTF();
        int count = dataInputStream.readInt();
        this.fingerprints = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            int length = dataInputStream.readInt();
            byte[] entry = new byte[length];
            // A short read throws IllegalStateException rather than storing a partly filled entry.
            if (dataInputStream.read(entry) == length) {
                this.fingerprints.add(entry);
            } else {
                throw new IllegalStateException("Could not read fingerprint");
            }
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FontFingerprint.class != obj.getClass()) {
            return false;
        }
        // Only the encoded bytes count here; the name and the decoded entries are ignored.
        return Arrays.equals(this.fingerprint, ((FontFingerprint) obj).fingerprint);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.fingerprint);
    }

    /**
     * Copies each entry, so later changes to the caller's arrays do not alter the stored
     * fingerprints.
     */
    public FontFingerprint(byte[] fingerprint, String name, List<byte[]> list) {
        this.fingerprint = fingerprint;
        this.name = name;
        this.fingerprints = new ArrayList(list.size());
        for (byte[] entry : list) {
            this.fingerprints.add(Arrays.copyOf(entry, entry.length));
        }
    }
}
