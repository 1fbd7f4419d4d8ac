/*
 * A no-argument Kotlin function object, as super(0) declares, whose invoke builds a fresh
 * SocialLinksDiffCallback on each call. INSTANCE is one shared instance of it.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies a new social links diff callback. */
public final class DefaultModelFactory extends Lambda implements Function0 {
    public static final DefaultModelFactory INSTANCE = new DefaultModelFactory();

    public DefaultModelFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SocialLinksDiffCallback();
    }
}
