/*
 * DiffUtil callback for video doubt entries: two items are the same only when equals matches, and
 * contents match when their photo values are equal, with nulls compared safely.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.VideoDoubtUserDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDoubtDiffCallback extends DiffUtil.ItemCallback<VideoDoubtUserDataModel> {
    @Override
    public boolean areContentsTheSame(VideoDoubtUserDataModel oldItem, VideoDoubtUserDataModel newItem) {
        return Intrinsics.areEqual(oldItem.getPhoto(), newItem.getPhoto());
    }

    @Override
    public boolean areItemsTheSame(VideoDoubtUserDataModel oldItem, VideoDoubtUserDataModel newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
