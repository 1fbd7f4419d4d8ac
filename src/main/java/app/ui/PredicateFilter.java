/*
 * Wraps one of two comparisons as a Guava Predicate, chosen by kind. Kinds 0 and 1 match a
 * TestQuestionSolutionModel whose id equals the target TestQuestionModel's question id, and every
 * other kind passes a DefaultTrackSelector target and a Format item to DefaultTrackSelector.h and
 * returns its result. The target and item must have the types the kind expects, or the casts throw
 * ClassCastException.
 */
package app.ui;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.base.Predicate;

public final class PredicateFilter implements Predicate {
    public final Object target;
    public final int kind;

    public PredicateFilter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean apply(Object item) {

        switch (kind) {
            case 0:
                TestQuestionModel testQuestionModel0 = (TestQuestionModel) target;
                TestQuestionSolutionModel testQuestionSolutionModel0 = (TestQuestionSolutionModel) item;
                // equals is called on the solution's id, so a null solution id throws, while a
                // null question id simply fails to match.
                return testQuestionSolutionModel0.getId().equals(testQuestionModel0.getQuestionId());

            case 1:
                TestQuestionModel testQuestionModel1 = (TestQuestionModel) target;
                TestQuestionSolutionModel testQuestionSolutionModel1 = (TestQuestionSolutionModel) item;
                return testQuestionSolutionModel1.getId().equals(testQuestionModel1.getQuestionId());

            case 2:
            default:
                DefaultTrackSelector defaultTrackSelector = (DefaultTrackSelector) target;
                Format format = (Format) item;
                return DefaultTrackSelector.h(defaultTrackSelector, format);
        }

    }

}
