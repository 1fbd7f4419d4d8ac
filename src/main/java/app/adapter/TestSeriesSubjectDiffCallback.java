/*
 * Tells DiffUtil how to match test-series subject rows between two lists. Two entries are the same
 * item when their subject ids are equal, and unchanged when the whole models are equal.
 * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesSubjectDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(final Object p1, final Object p2) {
        final TestSeriesSubjectDataModel testSeriesSubjectDataModel = (TestSeriesSubjectDataModel) p1;
        final TestSeriesSubjectDataModel testSeriesSubjectDataModel2 = (TestSeriesSubjectDataModel) p2;
        return Intrinsics.areEqual(testSeriesSubjectDataModel, testSeriesSubjectDataModel2);
    }

    @Override
    public final boolean areItemsTheSame(final Object p1, final Object p2) {
        final TestSeriesSubjectDataModel testSeriesSubjectDataModel = (TestSeriesSubjectDataModel) p1;
        final TestSeriesSubjectDataModel testSeriesSubjectDataModel2 = (TestSeriesSubjectDataModel) p2;
        // Comparing by subject id lets an edited subject be redrawn in place rather than removed
        // and inserted.
        return Intrinsics.areEqual(testSeriesSubjectDataModel.getSubjectid(), testSeriesSubjectDataModel2.getSubjectid());
    }
}
