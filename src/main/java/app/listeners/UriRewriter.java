package app.listeners;

import ec.RegexGroup;
import ec.RegexMatch;
import app.text.StringUtils;
import g3.Intrinsics;
import vb.Function1;
import wb.Lambda;

/**
 * Regex match transform that rebuilds matched text with a new URI in place of its first group.
 */
public final class UriRewriter extends Lambda implements Function1 {
    public final String $newUri;

    @Override
    public final Object invoke(Object obj) {
        RegexMatch match = (RegexMatch) obj;
        Intrinsics.checkNotNullParameter(match, "it");
        String value = match.getValue();
        // Group 1 must exist; a pattern without a capturing group fails on the null check.
        RegexGroup group = match.getGroups().get(1);
        Intrinsics.checkNotNull(group);
        String groupValue = group.value;
        String newUri = this.$newUri;
        Intrinsics.checkNotNullExpressionValue(newUri, "$newUri");
        // Swap the first captured group inside the matched text for the new URI
        return StringUtils.replace(value, groupValue, newUri);
    }

    public UriRewriter(String str) {
        super(1);
        this.$newUri = str;
    }
}
