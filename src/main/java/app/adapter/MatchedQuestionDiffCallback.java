/*
 * A DiffUtil item callback for MatchedQuestion lists. Two entries count as the same item when
 * their question ids are equal, compared null-safely, and as unchanged only when the whole objects
 * are equal by equals.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.MatchedQuestion;
import kotlin.jvm.internal.Intrinsics;

public final class MatchedQuestionDiffCallback extends DiffUtil.ItemCallback<MatchedQuestion> {
    @Override
    public final boolean areItemsTheSame(MatchedQuestion oldItem, MatchedQuestion newItem) {
        return Intrinsics.areEqual(oldItem.getQuestionId(), newItem.getQuestionId());
    }

    @Override
    public final boolean areContentsTheSame(MatchedQuestion oldItem, MatchedQuestion newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
