/*
 * Filters question-attempt records by their AttemptType. The shared CORRECT_FILTER keeps records
 * marked correct and WRONG_FILTER keeps those marked wrong. The filterType code picks the branch
 * in test, and every object passed in is cast to NewTestQuestionCombinedModel, so a collection
 * holding other types fails with a ClassCastException.
 */
package app.ui;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;

import java.util.function.Predicate;

public final class AttemptTypePredicate implements Predicate<Object> {

    public static final AttemptTypePredicate CORRECT_FILTER = new AttemptTypePredicate(0);

    public static final AttemptTypePredicate WRONG_FILTER = new AttemptTypePredicate(1);
    public final int filterType;

    @Override
    public boolean test(Object o) {
        boolean matches;
        // Code 0 means correct, and any other value falls to the wrong branch, not just 1; for
        // example, new AttemptTypePredicate(5) behaves exactly like WRONG_FILTER.
        switch (this.filterType) {
            case 0:
                NewTestQuestionCombinedModel question = (NewTestQuestionCombinedModel) o;
                matches = question.getType() == AttemptType.correct;
                break;
            default:
                NewTestQuestionCombinedModel wrongQuestion = (NewTestQuestionCombinedModel) o;
                matches = wrongQuestion.getType() == AttemptType.wrong;
        }

        return matches;
    }

    public AttemptTypePredicate(int filterType) {
        this.filterType = filterType;
    }

    @Override
    public Predicate and(Predicate predicate) {
        // Every case reaches the interface default, so and, negate and or combine the same way for
        // both filters.
        switch (this.filterType) {
            case 0:
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public Predicate negate() {
        switch (this.filterType) {
            case 0:
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public Predicate or(Predicate predicate) {
        switch (this.filterType) {
            case 0:
            default:
                return Predicate.super.or(predicate);
        }
    }
}
