package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.CourseUpSellModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item callback for the upsell list: areItemsTheSame decides whether two entries are the same item, areContentsTheSame whether
 * its contents changed.
 */
public final class UpsellDiffCallback extends DiffUtil.ItemCallback {
    // Compares the whole models
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((CourseUpSellModel) oldItem).equals((CourseUpSellModel) newItem);
    }

    // Compares only the ids
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        CourseUpSellModel oldModel = (CourseUpSellModel) oldItem;
        CourseUpSellModel newModel = (CourseUpSellModel) newItem;
        // Ids are compared null-safely, so two models with null ids count as the same item.
        return Intrinsics.areEqual(oldModel.getId(), newModel.getId());
    }
}
