/*
 * Tests whether a solution belongs to a given question. The result is true when the solution's id
 * equals the question's questionId, and it is compared through Intrinsics.areEqual, so two null
 * ids also match. TestSolutionFragment.onQuestionClick wraps it in a FilterPredicate to find a
 * tapped question's solution. A null input or null question throws.
 */
package app.ui;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SolutionMatchPredicate extends Lambda implements Function1 {
    public final TestQuestionModel question;

    public SolutionMatchPredicate(TestQuestionModel testQuestionModel) {
        super(1);
        this.question = testQuestionModel;
    }

    @Override
    public final Object invoke(Object obj) {
        TestQuestionSolutionModel testQuestionSolutionModel = (TestQuestionSolutionModel) obj;
        Intrinsics.checkNotNullParameter(testQuestionSolutionModel, "input");
        String id = testQuestionSolutionModel.getId();
        TestQuestionModel testQuestionModel = this.question;
        Intrinsics.checkNotNull(testQuestionModel);
        return Intrinsics.areEqual(id, testQuestionModel.getQuestionId());
    }
}
