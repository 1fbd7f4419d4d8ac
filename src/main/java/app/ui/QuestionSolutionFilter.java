/*
 * A Guava Predicate that is true when the given object, cast to TestQuestionSolutionModel, has an
 * id equal to the stored question's questionId.
 */
package app.ui;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.google.common.base.Predicate;

public final class QuestionSolutionFilter implements Predicate<Object> {

    public final TestQuestionModel question;
    /**
     * 0 selects the first branch and any other value the second; both make the same comparison.
     */
    public final int mode;

    public QuestionSolutionFilter(TestQuestionModel testQuestionModel, int i) {
        this.mode = i;
        this.question = testQuestionModel;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (mode) {
            case 0:
                TestQuestionModel testQuestionModel = this.question;
                TestQuestionSolutionModel testQuestionSolutionModel = (TestQuestionSolutionModel) obj;
                int i = ResultFragment.START_INDEX;
                // obj must be a TestQuestionSolutionModel with a non-null id, or this throws.
                return testQuestionSolutionModel.getId().equals(testQuestionModel.getQuestionId());
            default:
                TestQuestionModel testQuestionModel2 = this.question;
                TestQuestionSolutionModel testQuestionSolutionModel2 = (TestQuestionSolutionModel) obj;
                int i2 = FullSolutionFragment.DEFAULT_POSITION;
                return testQuestionSolutionModel2.getId().equals(testQuestionModel2.getQuestionId());
        }
    }
}
