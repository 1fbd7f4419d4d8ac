/*
 * Tells RecyclerView's DiffUtil how to match blog entries between two list versions. Entries count
 * as the same item when their ids match, and only then are their full models compared with equals
 * to decide whether the row must be rebound.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.NewBlogsDataModel;

import kotlin.jvm.internal.Intrinsics;

// Compares blog items for RecyclerView list updates
public final class BlogDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        NewBlogsDataModel oldItem = (NewBlogsDataModel) oldObject;
        NewBlogsDataModel newItem = (NewBlogsDataModel) newObject;
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        NewBlogsDataModel oldItem = (NewBlogsDataModel) oldObject;
        NewBlogsDataModel newItem = (NewBlogsDataModel) newObject;
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
