/*
 * Kotlin predicate that keeps tiles whose type equals TEST_PASS; the one shared INSTANCE serves
 * every caller.
 */
package app.ui;

import com.tornevo.core.model.Tile;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PassTileFilter extends Lambda implements Function1 {
    public static final PassTileFilter INSTANCE = new PassTileFilter();

    public PassTileFilter() {
        // Arity 1 declares this a one-argument function.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Tile tile = (Tile) obj;
        Intrinsics.checkNotNullParameter(tile, "it");
        // areEqual compares with equals and handles null, so a null type gives false instead of
        // throwing.
        return Boolean.valueOf(Intrinsics.areEqual((Object) tile.getType(), (Object) "TEST_PASS"));
    }
}
