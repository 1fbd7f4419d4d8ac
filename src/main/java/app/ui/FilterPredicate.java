/*
 * A Guava predicate whose test depends on its kind number. Kind 0 delegates to a captured Kotlin
 * function, which must return a Boolean. Any other kind matches TestOptionModel objects that have
 * the same option number as the captured one.
 */
package app.ui;

import com.tornevo.core.model.TestOptionModel;
import com.google.common.base.Predicate;

import kotlin.jvm.functions.Function1;

public final class FilterPredicate implements Predicate<Object> {
    public final int kind;
    public final Object captured;

    public FilterPredicate(Object obj, int kind) {
        this.kind = kind;
        this.captured = obj;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.captured;

                return (Boolean) function1.invoke(obj);
            default:

                return ((TestOptionModel) obj).getOptionNumber() == ((TestOptionModel) this.captured).getOptionNumber();
        }
    }
}
