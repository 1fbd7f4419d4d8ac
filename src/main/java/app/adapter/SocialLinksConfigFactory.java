/*
 * Kotlin no-argument function object whose every invoke creates a new SocialLinksDiffCallback; its
 * single INSTANCE is given to LazyKt.lazy by the social links adapter.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SocialLinksConfigFactory extends Lambda implements Function0 {
    public static final SocialLinksConfigFactory INSTANCE = new SocialLinksConfigFactory();

    public SocialLinksConfigFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SocialLinksDiffCallback();
    }
}
