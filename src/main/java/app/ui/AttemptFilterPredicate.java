/*
 * Filters objects in one of two ways chosen by mode. Mode 0 keeps combined question models whose
 * type is unattempted, and any other mode keeps strings that are not empty. UNATTEMPTED and
 * NON_EMPTY are the two shared instances built in the static block.
 */
package app.ui;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;

import java.util.function.Predicate;

public final class AttemptFilterPredicate
        implements Predicate<Object> {
    public static final AttemptFilterPredicate UNATTEMPTED;
    public static final AttemptFilterPredicate NON_EMPTY;

    // 0 keeps unattempted questions, any other value keeps non-empty strings
    public final int mode;

    public AttemptFilterPredicate(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean test(Object o) {
        // Each branch casts its input without checking, so an object of the wrong type throws
        // ClassCastException instead of returning false.
        switch (mode) {
            case 0: {
                NewTestQuestionCombinedModel combinedModel = (NewTestQuestionCombinedModel) o;
                // touches the enclosing fragment's static field
                int unused = ResultFragment.DEFAULT_VALUE;
                return combinedModel.getType()
                        == AttemptType.unattempted;
            }
            default:
                // An empty string has length 0 and is rejected; a null input passes the cast but
                // fails on length().
                return ((String) o).length() > 0;
        }
    }

    @Override
    public Predicate and(Predicate p1) {
        return Predicate.super.and(p1);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate p1) {
        return Predicate.super.or(p1);
    }

    static {
        UNATTEMPTED = new AttemptFilterPredicate(0);
        NON_EMPTY = new AttemptFilterPredicate(1);
    }
}
