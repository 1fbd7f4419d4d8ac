/*
 * Wraps one of two kinds of test behind java.util.function.Predicate. Kinds 0 and 1 call a Kotlin
 * Function1 held as the operand and unbox its Boolean result. Any other kind compares a String
 * operand with the tested value. Composition always uses the interface defaults.
 */
package app.listeners;

import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Object operand;

    /**
     * The operand comes first and the kind second, unlike the other kind-switched classes here.
     */
    public FilterPredicate(Object obj, int i) {
        this.kind = i;
        this.operand = obj;
    }

    /**
     * All three branches use the default, so and, or and negate act as for any Predicate.
     */
    @Override // Predicate
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.and(predicate);
            case 1:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override // Predicate
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override // Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.or(predicate);
            case 1:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override // Predicate
    public final boolean test(Object obj) {
        // A null result from the function would throw when unboxed to boolean.
        switch (this.kind) {
            case 0: {
                Function1 function = (Function1) this.operand;
                return (Boolean) function.invoke(obj);
            }
            case 1: {
                Function1 function = (Function1) this.operand;
                return (Boolean) function.invoke(obj);
            }
            default:
                // Exact, case-sensitive match: an operand of "720p" accepts only "720p". A null
                // argument gives false, and a non-String argument throws ClassCastException.
                return ((String) this.operand).equals((String) obj);
        }
    }
}
