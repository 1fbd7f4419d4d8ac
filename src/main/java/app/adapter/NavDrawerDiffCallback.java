/*
 * Tells DiffUtil how to compare navigation drawer entries. Two entries count as the same item when
 * their types are equal, and as having unchanged contents when the models are equal by equals, so
 * entries sharing a type are treated as one item.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.NavDrawerModel;

import java.util.Objects;

public final class NavDrawerDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals((NavDrawerModel) oldItem, (NavDrawerModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(((NavDrawerModel) oldItem).getType(), ((NavDrawerModel) newItem).getType());
    }
}
