/*
 * Adapts an android.os.Parcel to VersionedParcel's field-tagged format. Writing frames each field
 * as an int length slot, the int field id and then the payload. setOutputField reserves the slot,
 * and closeField, which setOutputField also runs before opening the next field, goes back to fill
 * it in. Reading runs the other way: readField hops from header to header by the stored lengths
 * until it reaches the wanted id, and leaves the parcel at that field's payload. Value reads and
 * writes pass straight to the parcel, and sub-parcels share the parcel and the three caches.
 */
package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

import app.collection.FragmentMap;

public final class ParcelWriter extends VersionedParcel {
    public final Parcel parcel;
    /**
     * startPosition and endPosition bound, in parcel bytes, the region readField may scan.
     */
    public final int startPosition;
    public final int endPosition;
    /**
     * Offset of the next header readField will read; it moves only by stored field lengths,
     * separately from the parcel's own data position.
     */
    public int position;
    public final String indent;
    /**
     * Id of the last header readField read, or -1 before any has been read.
     */
    public int currentField;
    /**
     * Field whose length slot closeField fills; -1 means none is open and closeField does nothing.
     * It is not cleared after closing, so a repeated closeField rewrites that slot with the
     * then-current length.
     */
    public int pendingField;
    /**
     * Maps each field id written to the data position of its length slot.
     */
    public final SparseIntArray offsets;

    public ParcelWriter(Parcel p) {
        // Starts at the parcel's current position and ends at its data size, with an empty indent
        // and new caches that later sub-parcels share.
        this(p, p.dataPosition(), p.dataSize(), "", new FragmentMap<String, Method>(), new FragmentMap<String, Method>(),
                new FragmentMap<String, Class>());
    }

    public ParcelWriter(Parcel p, int start, int end, String indent, ArrayMap<String, Method> readCache,
            ArrayMap<String, Method> writeCache, ArrayMap<String, Class> resolveCache) {
        super(readCache, writeCache, resolveCache);
        this.offsets = new SparseIntArray();
        this.pendingField = -1;
        this.currentField = -1;
        this.parcel = p;
        this.startPosition = start;
        this.endPosition = end;
        this.position = start;
        this.indent = indent;
    }

    // Sub-parcel starts at the current data position; before any field was read it ends where this one ends.
    @Override
    public VersionedParcel createSubParcel() {
        Parcel p = this.parcel;
        int pos = p.dataPosition();
        int end = this.position;
        if (end == this.startPosition) {
            end = this.endPosition;
        }
        // The child keeps this parcel and all three caches, and its indent grows by two spaces.
        return new ParcelWriter(p, pos, end, this.indent + "  ", this.mReadCache, this.mWriteCache, this.mParcelizerCache);
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public void writeCharSequence(CharSequence val) {
        TextUtils.writeToParcel(val, this.parcel, 0);
    }

    @Override
    public String readString() {
        return this.parcel.readString();
    }

    @Override
    public void writeString(String val) {
        this.parcel.writeString(val);
    }

    @Override
    public byte[] readByteArray() {
        // A negative length is the null marker that writeByteArray writes.
        int len = this.parcel.readInt();
        if (len < 0) {
            return null;
        }
        // The array is sized from the stored length because Parcel.readByteArray fills an existing
        // array; it reads the length the platform wrote after this one and requires the two to
        // match.
        byte[] bytes = new byte[len];
        this.parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public void writeByteArray(byte[] data) {
        if (data != null) {
            // The platform call stores its own length before the bytes, so the size appears twice;
            // readByteArray consumes both.
            this.parcel.writeInt(data.length);
            this.parcel.writeByteArray(data);
        } else {
            this.parcel.writeInt(-1);
        }
    }

    @Override
    public void writeBoolean(boolean val) {
        // Takes a full int; readBoolean maps any nonzero value to true.
        this.parcel.writeInt(val ? 1 : 0);
    }

    @Override
    public void writeParcelable(Parcelable val) {
        this.parcel.writeParcelable(val, 0);
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        // Classes inside the parcelable are resolved with this class's loader.
        return this.parcel.readParcelable(ParcelWriter.class.getClassLoader());
    }

    // Writes the length of the pending field into the slot reserved for it.
    @Override
    public void closeField() {
        if (this.pendingField >= 0) {
            // Example: with the slot at 100 and the data now at 132, this writes 32. That is the 8
            // header bytes plus 24 of payload, exactly what readField adds to position to reach
            // the next header.
            int objectPosition = this.offsets.get(this.pendingField);
            int offset = this.parcel.dataPosition();
            this.parcel.setDataPosition(objectPosition);
            this.parcel.writeInt(offset - objectPosition);
            // Returning to the saved end makes later writes go after the payload instead of over
            // it.
            this.parcel.setDataPosition(offset);
        }
    }

    @Override
    public void setOutputField(int fieldId) {
        // Closing first keeps at most one length slot open.
        closeField();
        this.pendingField = fieldId;
        this.offsets.put(fieldId, this.parcel.dataPosition());
        // Placeholder length, overwritten by closeField.
        writeInt(0);
        writeInt(fieldId);
    }

    // Skips forward over field headers until the requested field or a later one is reached.
    @Override
    public boolean readField(int fieldId) {
        while (true) {
            int pos = this.position;
            int end = this.endPosition;
            if (pos >= end) {
                // At the region's end the last header read still counts, so the final field can be
                // matched.
                return this.currentField == fieldId;
            }
            if (this.currentField == fieldId) {
                return true;
            }
            // Ids are compared as decimal strings, and the scan gives up once the current id sorts
            // after the wanted one. Under this ordering "10" sorts before "9", and -1 sorts before
            // any non-negative id because '-' precedes the digits.
            String next = String.valueOf(this.currentField);
            String target = String.valueOf(fieldId);
            if (next.compareTo(target) > 0) {
                return false;
            }
            // Trace for a fresh reader at 0 asking for 2, with headers at 0 (length 12, id 1) and
            // 12 (length 16, id 2). It reads id 1 and moves to 12, then reads id 2 and moves to
            // 28, then returns true with the parcel at 20, the start of field 2's payload.
            this.parcel.setDataPosition(this.position);
            int length = this.parcel.readInt();
            this.currentField = this.parcel.readInt();
            this.position += length;
        }
    }

    @Override
    public void writeInt(int val) {
        this.parcel.writeInt(val);
    }

    @Override
    public int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }

    // The members below are VersionedParcel's other abstract ones, which the first commit's copy
    // lacks; each passes straight through to the parcel.
    @Override
    public void writeByteArray(byte[] data, int offset, int len) {
        if (data != null) {
            // The prefix is len rather than data.length, which matches the slice that
            // readByteArray will allocate.
            this.parcel.writeInt(len);
            this.parcel.writeByteArray(data, offset, len);
        } else {
            this.parcel.writeInt(-1);
        }
    }

    @Override
    public void writeLong(long val) {
        this.parcel.writeLong(val);
    }

    @Override
    public void writeFloat(float val) {
        this.parcel.writeFloat(val);
    }

    @Override
    public void writeDouble(double val) {
        this.parcel.writeDouble(val);
    }

    @Override
    public void writeStrongBinder(IBinder val) {
        this.parcel.writeStrongBinder(val);
    }

    @Override
    public void writeStrongInterface(IInterface val) {
        this.parcel.writeStrongInterface(val);
    }

    @Override
    public void writeBundle(Bundle val) {
        this.parcel.writeBundle(val);
    }

    @Override
    public long readLong() {
        return this.parcel.readLong();
    }

    @Override
    public float readFloat() {
        return this.parcel.readFloat();
    }

    @Override
    public double readDouble() {
        return this.parcel.readDouble();
    }

    @Override
    public IBinder readStrongBinder() {
        return this.parcel.readStrongBinder();
    }

    @Override
    public Bundle readBundle() {
        // Uses the same class loader as readParcelable.
        return this.parcel.readBundle(ParcelWriter.class.getClassLoader());
    }
}
