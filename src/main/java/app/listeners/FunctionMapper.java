/*
 * Adapts a Kotlin one-argument function to java.util.function.Function, casting each result to
 * String. The action code has no effect on behaviour: apply invokes the same function in both
 * branches, and andThen and compose fall back to the interface defaults on every path.
 */
package app.listeners;

import java.util.function.Function;
import kotlin.jvm.functions.Function1;

public final class FunctionMapper implements Function {
    private final int action;
    private final Function1 function;

    public FunctionMapper(Function1 function1, int n) {
        this.action = n;
        this.function = function1;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.action) {
            case 0: {
                // A non-String result throws ClassCastException here, while a null result passes
                // through unchanged.
                return (String) this.function.invoke(object);
            }
            default: {
                return (String) this.function.invoke(object);
            }
        }
    }

    @Override
    public Function andThen(Function function) {
        switch (this.action) {
            default: {
                return Function.super.andThen(function);
            }
            case 1: 
        }
        return Function.super.andThen(function);
    }

    @Override
    public Function compose(Function function) {
        switch (this.action) {
            default: {
                return Function.super.compose(function);
            }
            case 1: 
        }
        return Function.super.compose(function);
    }
}
