/*
 * Lets DiffUtil compare lists of StockTrackerDataModel. Two rows are the same item when their ids
 * match, and their contents are unchanged when the models are equal.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.StockTrackerDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class StockTrackerDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        StockTrackerDataModel oldTest = (StockTrackerDataModel) oldItem;
        StockTrackerDataModel newTest = (StockTrackerDataModel) newItem;
        // Relies on the model's own equals; areEqual also treats two nulls as equal.
        return Intrinsics.areEqual(oldTest, newTest);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        StockTrackerDataModel oldTest = (StockTrackerDataModel) oldItem;
        StockTrackerDataModel newTest = (StockTrackerDataModel) newItem;
        // Only ids are compared, so an item whose other fields change keeps its identity and is
        // rebound in place.
        return Intrinsics.areEqual(oldTest.getId(), newTest.getId());
    }
}
