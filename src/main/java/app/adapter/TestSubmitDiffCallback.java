/*
 * Tells DiffUtil how to compare TestSubmitDetailsModel items: two items are the same entry when
 * their section names match, and unchanged when the models are equal.
 */
package app.adapter;

import com.tornevo.core.model.TestSubmitDetailsModel;
import kotlin.jvm.internal.Intrinsics;

public final class TestSubmitDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Intrinsics.areEqual is a null-aware equals, so content equality follows the model's
        // equals method.
        return Intrinsics.areEqual((TestSubmitDetailsModel) oldItem, (TestSubmitDetailsModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        TestSubmitDetailsModel oldModel = (TestSubmitDetailsModel) oldItem;
        TestSubmitDetailsModel newModel = (TestSubmitDetailsModel) newItem;
        // The section name serves as identity, so two sections with the same name are treated as
        // one item.
        return Intrinsics.areEqual(oldModel.getSectionName(), newModel.getSectionName());
    }
}
