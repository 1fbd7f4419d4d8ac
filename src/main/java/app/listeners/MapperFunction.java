/*
 * Adapts a Kotlin Function1 into a java.util.function.Function, so a Kotlin lambda can be passed
 * where Java's interface is expected. apply invokes the wrapped lambda and casts the result to
 * String. andThen and compose use the interface's default composition. kind picks a switch branch,
 * but every branch does the same work.
 */
package app.listeners;

import kotlin.jvm.functions.Function1;
import java.util.function.Function;

public final class MapperFunction implements Function {
    public final int kind;
    public final Function1 mapper;

    @Override // Function
    public final Function andThen(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override // Function
    public final Function compose(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }

    public MapperFunction(Function1 function1, int i) {
        this.kind = i;
        this.mapper = function1;
    }

    @Override // Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // A result that is not a String throws ClassCastException here; a null result
                // passes the cast.
                return (String) this.mapper.invoke(obj);
            case 1:
                return (String) this.mapper.invoke(obj);
            case 2:
                return (String) this.mapper.invoke(obj);
            default:
                return (String) this.mapper.invoke(obj);
        }
    }
}
