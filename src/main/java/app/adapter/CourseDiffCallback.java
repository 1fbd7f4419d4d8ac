/*
 * Tells DiffUtil how to pair course rows across list updates. Identity is the null-safe getId
 * match, and change is the model's own equals. Two courses with null ids count as the same item.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.CourseModel;

import java.util.Objects;

/**
 * Diff rules of the course lists: the same course is the same id, and a course whose model still
 * equals the old one needs no rebind.
 */
public final class CourseDiffCallback extends DiffUtil.ItemCallback<CourseModel> {
    @Override
    public boolean areItemsTheSame(CourseModel oldItem, CourseModel newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(CourseModel oldItem, CourseModel newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
