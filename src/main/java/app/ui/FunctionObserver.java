/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, so lambdas and handler objects can
 * be passed to observe. Equality and hash code both come from the wrapped function, so two
 * wrappers of one function count as the same observer.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Observer that forwards LiveData changes to a Kotlin function.
public final class FunctionObserver implements Observer, FunctionAdapter {

    /**
     * Its return value is never used; callers return Unit.
     */
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }
    @Override
    public void onChanged(Object o) {
        function.invoke(o);
    }


    @Override
    public final boolean equals(Object other) {
        // Equal to any Observer that is also a FunctionAdapter whose delegate equals this
        // function, even if it is a different wrapper class.
        return other instanceof Observer && other instanceof FunctionAdapter && Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Matches equals by hashing only the wrapped function.
     */
    public final int hashCode() {
        return this.function.hashCode();
    }
}
