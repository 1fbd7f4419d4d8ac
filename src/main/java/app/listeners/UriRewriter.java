/*
 * A one-argument Kotlin function, used as a regex replacement callback, that rewrites each match
 * by swapping its first captured group for the stored new URI. For example, the match src="a.ts"
 * with group 1 equal to a.ts and newUri b.ts gives src="b.ts".
 */
package app.listeners;

import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UriRewriter extends Lambda implements Function1 {
    public final String $newUri;

    @Override
    public final Object invoke(Object obj) {
        MatchResult match = (MatchResult) obj;
        Intrinsics.checkNotNullParameter(match, "it");
        String value = match.getValue();
        MatchGroup group = match.getGroups().get(1);
        // Throws if group 1 did not take part in the match.
        Intrinsics.checkNotNull(group);
        // If the group's text occurs more than once in the match, every occurrence is replaced;
        // matching is case-sensitive because ignoreCase is false.
        String groupValue = group.getValue();
        String newUri = this.$newUri;
        Intrinsics.checkNotNullExpressionValue(newUri, "$newUri");
        // Swap the first captured group inside the matched text for the new URI
        return StringsKt.replace(value, groupValue, newUri, false);
    }

    public UriRewriter(String str) {
        // Arity 1, matching the single MatchResult argument of invoke.
        super(1);
        this.$newUri = str;
    }
}
