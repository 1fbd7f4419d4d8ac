package app.ui;

import j$.util.function.Predicate;

import vb.l_2;

/**
 * Adapts an l_2 function returning Boolean to a Predicate; a non-Boolean result fails the cast,
 * and a null result throws on unboxing.
 */
public final class FunctionPredicate implements Predicate {
    // Identifies the call site this instance was created for; every variant tests the same way.
    public final int variant;
    public final l_2 function;

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public boolean test(Object object) {
        return ((Boolean)this.function.invoke(object)).booleanValue();
    }

    public FunctionPredicate(l_2 function, int variant) {
        this.variant = variant;
        this.function = function;
    }
}
