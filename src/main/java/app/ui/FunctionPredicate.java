package app.ui;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Adapts an Function1 function returning Boolean to a Predicate; a non-Boolean result fails the cast,
 * and a null result throws on unboxing.
 */
public final class FunctionPredicate implements Predicate {
    // Identifies the call site this instance was created for; every variant tests the same way.
    public final int variant;
    public final Function1 function;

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

    public FunctionPredicate(Function1 function, int variant) {
        this.variant = variant;
        this.function = function;
    }
}
