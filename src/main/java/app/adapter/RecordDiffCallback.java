/*
 * DiffUtil callback for encrypted records: two records are the same item when their quality values
 * are equal, and unchanged only when the records are equal as a whole.
 */
package app.adapter;

import com.tornevo.core.model.EncryptedRecordModel;
import kotlin.jvm.internal.Intrinsics;

public final class RecordDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Both records are compared as a whole through Intrinsics.areEqual.
        return Intrinsics.areEqual((EncryptedRecordModel) oldItem, (EncryptedRecordModel) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        EncryptedRecordModel encryptedRecordModel = (EncryptedRecordModel) oldItem;
        EncryptedRecordModel encryptedRecordModel2 = (EncryptedRecordModel) newItem;
        // Example: two records that both have quality "720" count as one item even if other fields
        // differ. areContentsTheSame then decides whether that item is redrawn.
        return Intrinsics.areEqual(encryptedRecordModel.getQuality(), encryptedRecordModel2.getQuality());
    }
}
