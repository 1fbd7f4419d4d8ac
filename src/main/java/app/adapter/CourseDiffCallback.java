package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.CourseModel;

import java.util.Objects;

/**
 * Diff rules for course lists: a row is the same course when the ids match, and unchanged only
 * when it is the same model.
 */
public final class CourseDiffCallback extends DiffUtil.ItemCallback<CourseModel> {
    @Override
    public final boolean areItemsTheSame(CourseModel oldItem, CourseModel newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public final boolean areContentsTheSame(CourseModel oldItem, CourseModel newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
