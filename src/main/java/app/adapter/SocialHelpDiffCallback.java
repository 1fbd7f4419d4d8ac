package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.SocialHelpModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compares social help rows, where areItemsTheSame treats two items as matching when their icons are identical.
 */
public final class SocialHelpDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((SocialHelpModel) oldItem, (SocialHelpModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        SocialHelpModel oldModel = (SocialHelpModel) oldItem;
        SocialHelpModel newModel = (SocialHelpModel) newItem;
        // This uses == on whatever getIcon returns, so for object types it is a reference
        // comparison.
        return oldModel.getIcon() == newModel.getIcon();
    }
}
