package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.SocialLinksModel;
import kotlin.jvm.internal.Intrinsics;

public final class SocialLinksDiffCallback extends DiffUtil.ItemCallback<SocialLinksModel> {

    @Override
    public boolean areItemsTheSame(SocialLinksModel oldItem, SocialLinksModel newItem) {
        // Items count as the same when their position values match, so position acts as the item
        // key.
        return oldItem.getPosition() == newItem.getPosition();
    }

    @Override
    public boolean areContentsTheSame(SocialLinksModel oldItem, SocialLinksModel newItem) {
        // Content change is decided by the equality test in Intrinsics.areEqual on the whole model.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
