/*
 * Writes an int, a string and a null byte array through ParcelWriter, each under its own id. It
 * then rewinds the parcel and reads the values back with a second ParcelWriter over the same
 * parcel, passing a default and an id to each read.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Fields written through ParcelWriter's length/id framing read back by id; absent ids give the default. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelWriterTest {

    @Test
    public void fieldsRoundTripByIdAndMissingOnesGiveTheDefault() {
        Parcel parcel = Parcel.obtain();
        try {
            ParcelWriter writer = new ParcelWriter(parcel);
            writer.writeInt(7, 1);
            writer.writeString("seven", 2);
            writer.writeByteArray(null, 4);
            // Runs after the last write and before the rewind, so the reader sees the finished
            // framing.
            writer.closeField();

            // Rewinds to 0 so the reader starts at the first field.
            parcel.setDataPosition(0);
            ParcelWriter reader = new ParcelWriter(parcel);
            assertEquals(7, reader.readInt(0, 1));
            assertEquals("seven", reader.readString(null, 2));
            // Id 3 was never written, so the given default of -5 comes back.
            assertEquals(-5, reader.readInt(-5, 3));
            // A written null reads back as null, not as the non-null default: a field present
            // under its id wins over the default.
            assertNull(reader.readByteArray(new byte[1], 4));
        } finally {
            parcel.recycle();
        }
    }
}
